/*
 * Bundles many unrelated callback interfaces into one final class, and its int kind picks the
 * branch only in close and provide. close unbinds, releases, cancels or destroys its argument
 * according to kind, and for some kinds does nothing beyond a cast. provide either builds a weak
 * map or reads a flag from a supplier after touching the config registry. The other methods ignore
 * kind: they resolve a binder to a local service or a proxy, parse ChaCha20-Poly1305 keys,
 * serialize AES-EAX keys to protobuf form, check AEAD key parameters, copy decoded animated-image
 * bytes into a resource, build a pair of stream extractors and answer seek queries with constants.
 */
package app.dispatch;

import loader.AdLoaderHolder;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;

import timing.TimestampSource;

import options.LoadOptions;

import resource.LoadedResource;

import handle.ReleasableHandle;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import logging.SignalLogger;

import connection.ServiceConnector;

import ads.container.AdListenerRelay;
import ads.container.AdSession;
import ads.container.AeadKey;
import ads.container.AeadKeyChecker;
import ads.container.AeadPrimitive;
import ads.container.ByteSequence;
import ads.container.ChaChaKey;
import ads.container.ChaChaKeyProto;
import ads.container.ChaChaKeySerialization;
import ads.container.CleanupListener;
import ads.container.ClearcutProxy;
import ads.container.ClearcutService;
import ads.container.ClearcutStub;
import ads.container.ComponentFactory;
import ads.container.ComponentWrapper;
import ads.container.ContainerExtractor;
import ads.container.CryptoEvent;
import ads.container.CryptoKey;
import ads.container.DisposeCallback;
import ads.container.EaxKey;
import ads.container.EaxKeyProto;
import ads.container.EaxKeySerialization;
import ads.container.EaxParamsProto;
import ads.container.EventHandler;
import ads.container.ExtensionRegistry;
import ads.container.ExtractorFactory;
import ads.container.FixedSeekMapping;
import ads.container.JavascriptEngine;
import ads.container.JavascriptSession;
import ads.container.KeyBytes;
import ads.container.KeyParser;
import ads.container.KeySerializer;
import ads.container.KeyTypeInfo;
import ads.container.KeyValidator;
import ads.container.MapBuilder;
import ads.container.MediaConfig;
import ads.container.NativeEvent;
import ads.container.PacketExtractor;
import ads.container.PacketParser;
import ads.container.PrimitiveBuilder;
import ads.container.PrimitiveRegistry;
import ads.container.ProtoBuilder;
import ads.container.ProtoParseException;
import ads.container.ProtoSerializedKey;
import ads.container.RefStrength;
import ads.container.RegistryConfig;
import ads.container.ReleaseListener;
import ads.container.RenderCallback;
import ads.container.ResourceCloser;
import ads.container.SchemaRegistry;
import ads.container.SeekMapping;
import ads.container.SerializedKey;
import ads.container.SessionCloser;
import ads.container.StreamExtractor;
import ads.container.StreamInput;
import ads.container.StreamSeeker;
import ads.container.TimeSources;
import ads.container.TypeUrlBytes;
import ads.container.ViewBinder;
import ads.container.WebViewEvent;

import app.measurement.internal.SdkFlagSource;
import app.measurement.internal.SdkFlags;
import app.measurement.internal.ServiceFlagSource;
import app.measurement.internal.ServiceFlags;
import app.measurement.internal.UploadFlagSource;
import app.measurement.internal.UploadFlags;

import config.ConfigRegistry;
import config.ValueProvider;

public final class MultiDispatcher implements transcode.Transcoder,
                                              ExtractorFactory,
                                              ServiceConnector,
                                              ComponentFactory,
                                              StreamSeeker,
                                              ReleaseListener,
                                              CleanupListener,
                                              loader.ResultCallback,
                                              SessionCloser,
                                              ResourceCloser,
                                              KeyParser,
                                              KeySerializer,
                                              PrimitiveBuilder,
                                              KeyValidator,
                                              DisposeCallback,
                                              ValueProvider {
    /**
     * Only close and provide read this value. The no-argument constructor sets 11 and the registry
     * constructor sets 25. For example, new MultiDispatcher().provide() falls to the default
     * branch and returns the upload flag, while close on that instance only casts its argument to
     * NativeEvent.
     */
    public final int kind;

    public MultiDispatcher() {
        this.kind = 11;
    }

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    public MultiDispatcher(Object owner, int kind) {
        this.kind = kind;
    }

    public MultiDispatcher(PrimitiveRegistry registry, RegistryConfig registryConfig) {
        this.kind = 25;
    }

    /**
     * Follows the usual binder pattern. A null binder gives null. A binder whose
     * queryLocalInterface yields a ClearcutService for the descriptor is returned directly as an
     * in-process object. Any other binder is wrapped in a ClearcutProxy, which calls through the
     * binder.
     */
    @Override
    public final Object asInterface(final Object iBinder) {
        int token = ClearcutStub.token;
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = ((IBinder) iBinder).queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        if (localInterface instanceof ClearcutService) {
            return (ClearcutService) localInterface;
        }
        return new ClearcutProxy((IBinder) iBinder);
    }

    /**
     * Each kind casts the argument to its expected type first, so an object of another type fails
     * with ClassCastException before any cleanup. Kinds 11, 23, 24 and every unlisted kind stop
     * after that cast.
     */
    @Override
    public final void close(final Object o) {
        switch (this.kind) {
            case 7: {
                final JavascriptEngine engine = (JavascriptEngine) o;
                SignalLogger.debug("Ending javascript session.");
                final JavascriptSession session = (JavascriptSession) engine;
                // Handlers are removed from the engine while iterating, and the set is cleared
                // only after the loop, because changing a HashSet during a for-each breaks the
                // iteration. After that, a second close finds an empty set and unregisters
                // nothing.
                for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) session.handlers) {
                    SignalLogger.debug("Unregistering eventhandler: ".concat(String.valueOf(((EventHandler) entry.getValue()).toString())));
                    session.engine.removeHandler((String) entry.getKey(), (EventHandler) entry.getValue());
                }
                session.handlers.clear();
                return;
            }
            case 9: {
                final ViewBinder viewBinder = (ViewBinder) o;
                viewBinder.unbind();
                return;
            }
            case 10: {
                final AdListenerRelay relay = (AdListenerRelay) o;
                relay.release();
                return;
            }
            case 11: {
                final NativeEvent nativeEvent = (NativeEvent) o;
                return;
            }
            case 12: {
                final RenderCallback renderCallback = (RenderCallback) o;
                renderCallback.cancel();
                return;
            }
            case 13: {
                final AdSession adSession = (AdSession) o;
                adSession.destroy();
                return;
            }
            case 14: {
                final AdLoaderHolder.Request request = (AdLoaderHolder.Request) o;
                request.cancel();
                return;
            }
            case 17: {
                final ReleasableHandle releasableHandle = (ReleasableHandle) o;
                releasableHandle.release();
                return;
            }
            case 23: {
                final WebViewEvent webViewEvent = (WebViewEvent) o;
                return;
            }
            case 24: {
                final CryptoEvent cryptoEvent = (CryptoEvent) o;
                return;
            }
            default: {
                final CryptoEvent cryptoEvent = (CryptoEvent) o;
                return;
            }
        }
    }

    /**
     * seek and reset are empty, and createPosition and getDurationUs return constants, so this
     * seeker keeps no position state and returns -1 for any input without reading it.
     */
    @Override
    public final void seek(final long n) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final SeekMapping createPosition() {
        return new FixedSeekMapping(-9223372036854775807L, 0L);
    }

    @Override
    public final long getDurationUs(final StreamInput input) {
        return -1L;
    }

    @Override
    public final Object wrap(final component.ComponentContext context) {
        return new ComponentWrapper(context);
    }

    /**
     * Only the ChaCha20Poly1305 type URL is accepted, and any other URL throws
     * IllegalArgumentException rather than GeneralSecurityException. A parse failure becomes
     * GeneralSecurityException. A message whose version is not 0, for example 1, is rejected
     * before any key is built.
     */
    @Override
    public final CryptoKey parseKey(final SerializedKey serializedKey) throws GeneralSecurityException {
        final ProtoSerializedKey protoKey = (ProtoSerializedKey) serializedKey;
        final TypeUrlBytes typeUrlBytes = ChaChaKeySerialization.TYPE_URL_BYTES;
        if (!protoKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
            final ByteSequence value = protoKey.value;
            final ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
            final SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
            final ChaChaKeyProto keyProto = ChaChaKeyProto.parseFrom(value, ExtensionRegistry.SHARED);
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The output prefix chooses the key variant, the raw key bytes are copied out of the
            // parsed message, and the serialized key's idRequirement passes through unchanged.
            return ChaChaKey.create(ChaChaKeySerialization.toVariant(protoKey.outputPrefix), KeyBytes.copyOf(keyProto.getKeyValue().toByteArray()), protoKey.idRequirement);
        }
        catch (ProtoParseException e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }

    /**
     * Fills the protobuf builder with two writes, params first and then the key bytes. It then
     * wraps the built message's bytes with the AES-EAX type URL, the constant 2, the output prefix
     * derived from the parameters' variant, and the key's idRequirement.
     */
    @Override
    public final SerializedKey serializeKey(final CryptoKey key) throws GeneralSecurityException {
        final EaxKey eaxKey = (EaxKey) key;
        final TypeUrlBytes typeUrlBytes = EaxKeySerialization.TYPE_URL_BYTES;
        final ProtoBuilder builder = EaxKeyProto.newBuilder();
        final EaxParamsProto params = EaxKeySerialization.toParamsProto(eaxKey.parameters);
        // copyOnWrite is called before each direct write to builder.instance, and the second
        // setter repeats the call rather than relying on the first.
        builder.copyOnWrite();
        EaxKeyProto.setParams((EaxKeyProto) builder.instance, params);
        final byte[] keyBytes = eaxKey.keyBytes.getBytes();
        // Copies the whole array, from offset 0 through its length, into the message value.
        final ByteSequence keyValue = ByteSequence.copyFrom(keyBytes, 0, keyBytes.length);
        builder.copyOnWrite();
        EaxKeyProto.setKeyValue((EaxKeyProto) builder.instance, keyValue);
        return ProtoSerializedKey.create("type.googleapis.com/google.crypto.tink.AesEaxKey", ((EaxKeyProto) builder.build()).toByteString(), 2, EaxKeySerialization.toOutputPrefix(eaxKey.parameters.variant), eaxKey.idRequirement);
    }

    /**
     * Reaches the animated image's decoder data only through a read-only view, so the decoder's
     * bytes are not changed here. It returns a new byte-array resource.
     */
    @Override
    public final LoadedResource copyBytes(final LoadedResource source, final LoadOptions loadOptions) {
        final ByteBuffer asReadOnlyBuffer = ((gif.AnimatedImage) source.get()).state.frameLoader.decoder.getData().asReadOnlyBuffer();
        final AtomicReference bufferRef = buffer.BufferUtil.BUFFER_REF;
        buffer.BufferUtil.ArrayView view;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            view = new buffer.BufferUtil.ArrayView(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        }
        else {
            view = null;
        }
        byte[] array;
        // the backing array is only reused when it spans the whole buffer
        if (view != null && view.offset == 0 && view.limit == view.data.length) {
            array = asReadOnlyBuffer.array();
        }
        else {
            // A second read-only duplicate is set to position 0, so the copy covers indices 0 up
            // to limit whatever the current position is, and the first view's position stays put.
            // A buffer with limit 10 and position 4 still yields all 10 bytes.
            final ByteBuffer readOnlyCopy = asReadOnlyBuffer.asReadOnlyBuffer();
            array = new byte[readOnlyCopy.limit()];
            ((Buffer)readOnlyCopy).position(0);
            readOnlyCopy.get(array);
        }
        return new bytes.ByteArrayResource(array);
    }

    /**
     * The AeadPrimitive is created only after checkParameters returns for the key's parameters. An
     * exception from that check propagates out of this method.
     */
    @Override
    public final Object validateKey(final CryptoKey key) throws GeneralSecurityException {
        final AeadKey aeadKey = (AeadKey) key;
        final KeyTypeInfo typeInfo = AeadKeyChecker.DEFAULT_TYPE;
        AeadKeyChecker.checkParameters(aeadKey.parameters);
        return new AeadPrimitive();
    }

    /**
     * Returns a new two-element array on each call, with the container extractor first and the
     * packet extractor second. Both share the single default timestamp source, which is assigned
     * inline inside the array expression.
     */
    @Override
    public final StreamExtractor[] createExtractors(final Uri uri, final Map map) {
        final int flags = MediaConfig.FLAGS;
        final TimestampSource timestampSource;
        return new StreamExtractor[]{new ContainerExtractor(timestampSource = TimeSources.DEFAULT, 16), new PacketExtractor(new PacketParser(), 2, timestampSource)};
    }

    /**
     * Kind 19 returns a new map. Kinds 27, 28 and all other kinds return a flag from their
     * supplier, each after first reading ConfigRegistry.entries.
     */
    @Override
    public final Object provide() {
        switch (this.kind) {
            case 19: {
                // Sets initial capacity 16, concurrency level 16 and weak strength for both keys
                // and values, and makeMap then builds a separate map on every call.
                final MapBuilder builder = new MapBuilder();
                builder.initialCapacity(16);
                builder.concurrencyLevel(16);
                builder.weakKeys();
                builder.valueStrength = RefStrength.WEAK;
                return builder.makeMap();
            }
            case 27: {
                // reading the registry makes sure it is loaded before any flag
                final List list = ConfigRegistry.entries;
                return ((ServiceFlags) ServiceFlagSource.supplier.get()).enabled();
            }
            case 28: {
                final List list = ConfigRegistry.entries;
                return ((SdkFlags) SdkFlagSource.supplier.get()).enabled();
            }
            // Reached by any kind other than 19, 27 and 28, including the constructors' 11 and 25.
            default: {
                final List list = ConfigRegistry.entries;
                return ((UploadFlags) UploadFlagSource.supplier.get()).enabled();
            }
        }
    }

}
