/*
 * Serves many callback interfaces from one object. Each switching method picks its branch from the
 * final kind value, and any kind not listed in that method runs its default branch. Those defaults
 * cast their argument to one fixed type, so an argument of the wrong type throws
 * ClassCastException. One static helper swaps a message's list field for a mutable copy.
 * serializeParameters, getInstance, applyOffset and the empty track and seek callbacks act the
 * same for every kind. The parameter and key branches turn serialized templates into parameters
 * and parameters into templates, or build AEAD primitives from keys.
 */
package app.util;

import loader.AdLoaderHolder;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import handles.ReleasableHandle;
import handles.ClosableHandle;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.Objects;

import logging.SignalLogger;

import connection.ServiceConnector;

import ads.container.Aead;
import ads.container.ActivityCallback;
import ads.container.AeadVariant;
import ads.container.AesCtrHmacParametersBuilder;
import ads.container.AesEaxJce;
import ads.container.AesEaxKey;
import ads.container.AesGcmKeyFormat;
import ads.container.AesGcmProtoSerialization;
import ads.container.ByteString;
import ads.container.CallbackConsumer;
import ads.container.ContextListener;
import ads.container.DispatchSource;
import ads.container.DummyTrackOutput;
import ads.container.EngineWrapper;
import ads.container.EnumConverter;
import ads.container.EventSource;
import ads.container.ExtensionRegistry;
import ads.container.ExtractorOutput;
import ads.container.FipsCompatibility;
import ads.container.FlagRetrieverSupplierProxy;
import ads.container.HashType;
import ads.container.HmacKeyFormat;
import ads.container.HmacKeyFormatBuilder;
import ads.container.HmacParameters;
import ads.container.HmacParams;
import ads.container.HmacProtoSerialization;
import ads.container.Key;
import ads.container.KeyData;
import ads.container.KeyDataBuilder;
import ads.container.KeyMaterialSwitchMap;
import ads.container.KeyTemplate;
import ads.container.KeyTemplateBuilder;
import ads.container.KmsAeadKeyFormat;
import ads.container.LegacyFullAead;
import ads.container.LegacyKmsAeadParameters;
import ads.container.LegacyKmsAeadProtoSerialization;
import ads.container.LegacyProtoKey;
import ads.container.LifecycleTarget;
import ads.container.ListenerAction;
import ads.container.ListenerNotifier;
import ads.container.MediaControllerListener;
import ads.container.OutputPrefixType;
import ads.container.OutputPrefixUtil;
import ads.container.Parameters;
import ads.container.ParametersParserFunction;
import ads.container.ParametersSerializerFunction;
import ads.container.ParserRegistration;
import ads.container.PreviewCallback;
import ads.container.PreviewFragment;
import ads.container.PrimitiveConstructionFunction;
import ads.container.PrimitiveConstructor;
import ads.container.PrimitiveRegistry;
import ads.container.ProtoKeySerialization;
import ads.container.ProtoParametersSerialization;
import ads.container.ProtoParseException;
import ads.container.ProtobufList;
import ads.container.ProtobufRuntime;
import ads.container.Bytes;
import ads.container.RegistryBuilder;
import ads.container.ResultConsumer;
import ads.container.ResultHolder;
import ads.container.SeekMap;
import ads.container.Serialization;
import ads.container.StateListener;
import ads.container.ThrowingSupplier;
import ads.container.TrackOutput;
import ads.container.UnsafeAccess;
import ads.container.ValueTransformer;

// One class serving many small callbacks; `kind` selects which behaviour each method runs.
public class MultiModeDispatcher implements com.bumptech.glide.manager.j_2, ExtractorOutput, ServiceConnector, ListenerAction,
        ContextListener, ResultConsumer, ListenerNotifier, CallbackConsumer, ParametersParserFunction, PrimitiveConstructionFunction,
        ThrowingSupplier, ParametersSerializerFunction, EngineWrapper, ValueTransformer {

    /**
     * Set once: the no-argument constructor uses 27, and the other constructors take it from their
     * int argument, so the behaviour of an instance never changes.
     */
    public final int kind;

    public MultiModeDispatcher() {
        kind = 27;
    }

    /**
     * For most kinds this casts the selector to the type that kind expects and calls that type's
     * single method. Kinds 8 and 26 to 28, and the default, only cast, so a selector of the wrong
     * type fails with ClassCastException.
     */
    @Override
    public final void accept(Object selector) {
        switch (kind) {
            case 5:
                ((LifecycleTarget)selector).dispatch();
                break;
            case 6:
                PreviewFragment previewFragmentNow = (PreviewFragment)selector;
                // A null fragment fails here, before its callbacks field is read.
                Objects.requireNonNull(previewFragmentNow);

                // A kind-15 dispatcher calls handle on each PreviewCallback it gets, and it is
                // handed to n_2.w together with the fragment's callbacks.
                MultiModeDispatcher dispatcher = new MultiModeDispatcher(15);
                androidx.activity.n_2.w(previewFragmentNow.callbacks, dispatcher);
                break;
            case 7:
                ActivityCallback activity = (ActivityCallback) selector;
                activity.invoke();
                break;
            case 11:
                ReleasableHandle releasableFuture = (ReleasableHandle) selector;
                releasableFuture.release();
                break;
            case 12:
                ClosableHandle closableFuture = (ClosableHandle) selector;
                closableFuture.close();
                break;
            case 13:
                MediaControllerListener mediaControllerListener = (MediaControllerListener) selector;
                mediaControllerListener.notifyListener();
                break;
            case 8:
                AdLoaderHolder.Entry ref = (AdLoaderHolder.Entry) selector;
                // The cast and the null check are all this kind does; a null selector or one of
                // another type throws.
                Objects.requireNonNull(ref);
                break;
            case 14:
                StateListener listener = (StateListener) selector;
                listener.onTrigger();
                break;
            case 15:
                PreviewCallback lp = (PreviewCallback) selector;
                lp.handle();
                break;
            // A cast to ResultHolder is the only effect, so null passes and any other type throws
            // ClassCastException.
            case 26:
            case 27:
            case 28:
                ResultHolder ignoredHolder = (ResultHolder) selector;
                break;
            default:
                ResultHolder otherHolder = (ResultHolder) selector;
        }
    }

    /**
     * Reads the ProtobufList stored at the field offset in msg. If that list can't be modified, it
     * puts a mutable copy in its place with double the capacity, or 10 when empty: size 4 gives 8,
     * size 0 gives 10.
     */
    public static final List ensureMutableList(Object msg, long field) {
        ProtobufList list = (ProtobufList) UnsafeAccess.getObject(msg, field);
        if (!list.isModifiable()) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
            // Writing the copy back into the message makes later calls find a modifiable list and
            // return it without copying again.
            UnsafeAccess.putObject(msg, field, list);
        }
        return list;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 4 wraps a binder; every other kind treats obj as a SignalBundle, which it logs and
        // returns.
        switch (kind) {
            case 4:
                // A null binder gives null rather than a proxy.
                if (obj == null) return null;
                IBinder arg = (IBinder) obj;
                IInterface anInterface = arg.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
                // A local interface that is already a FlagRetrieverSupplierProxy is returned as it
                // is; otherwise, including when queryLocalInterface returns null, a new proxy is
                // built around the binder.
                return anInterface instanceof FlagRetrieverSupplierProxy ? (FlagRetrieverSupplierProxy) anInterface : new FlagRetrieverSupplierProxy(arg);
            default:
                requests.SignalBundle signals = (requests.SignalBundle) obj;
                SignalLogger.log("GMS AdRequest Signals: ");
                // The bundle is logged as formatted by format(2), and the same object is returned,
                // so this branch only adds log output.
                SignalLogger.log(signals.format(2));
                return signals;
        }
    }

    public MultiModeDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Only code is stored as the kind; intentFrom4 and service are not kept.
     */
    public MultiModeDispatcher(DispatchSource intentFrom4, Object service, int code) {
        this.kind = code;
    }

    @Override
    public final Object create() throws GeneralSecurityException {
        // Kind 20 builds AES-CTR-HMAC parameters; every other kind returns a new RegistryBuilder.
        switch (kind) {
            case 20:
                AesCtrHmacParametersBuilder keyFormatFactory = new AesCtrHmacParametersBuilder();
                // Sizes are in bytes: 32 for the AES key, the HMAC key and the tag, and 16 for the
                // IV, with SHA-256 hashing and the TINK variant.
                keyFormatFactory.setAesKeySize(32);
                keyFormatFactory.setHmacKeySize(32);
                keyFormatFactory.setTagSize(32);
                keyFormatFactory.setIvSize(16);
                keyFormatFactory.hashType = HashType.SHA256;
                keyFormatFactory.variant = AeadVariant.TINK;
                return keyFormatFactory.build();
            default:
                RegistryBuilder ds = new RegistryBuilder();
                Class<LegacyProtoKey> gs = LegacyProtoKey.class;
                com.bumptech.glide.manager.g_2 gsf = new com.bumptech.glide.manager.g_2(20);
                // Registers one constructor that pairs LegacyProtoKey.class with a g_2 built from
                // 20.
                ds.register(new PrimitiveConstructor(gs, gsf));
                return ds;
        }
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Kind 17 wraps a legacy proto key into a LegacyFullAead; every other kind builds
        // AesEaxJce from an AesEaxKey.
        switch (kind) {
            case 17:
                LegacyProtoKey legacyKey = (LegacyProtoKey) key;
                ProtoKeySerialization serialization = legacyKey.serialization;
                // lookup kept as is; it fails on an unexpected key material type
                int i = KeyMaterialSwitchMap.values[enums.EnumOrdinals.ordinalOf(serialization.keyMaterialType)];
                ProtoKeySerialization keySerialization = legacyKey.serialization;
                // KeyData is rebuilt from the serialization's type URL, value and material type,
                // so that the registry can return the plain Aead for it.
                KeyDataBuilder keyDataBuilder = KeyData.newBuilder();
                keyDataBuilder.setTypeUrl(keySerialization.typeUrl);
                keyDataBuilder.setValue(keySerialization.value);
                keyDataBuilder.setKeyMaterialType(keySerialization.keyMaterialType);
                Aead aead = (Aead) PrimitiveRegistry.getPrimitive((KeyData) keyDataBuilder.build(), Aead.class);
                OutputPrefixType prefixType = keySerialization.outputPrefixType;
                int ordinal = prefixType.ordinal();
                Bytes prefix;
                // Chooses the prefix by ordinal: 1 gives the Tink prefix of idRequirement, 2 and 4
                // give the legacy prefix, and 3 gives the empty prefix. Any other ordinal, 0 for
                // example, throws GeneralSecurityException naming the type.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            prefix = OutputPrefixUtil.EMPTY_PREFIX;
                        } else {
                            if (ordinal != 4) {
                                throw new GeneralSecurityException("unknown output prefix type "
                                        .concat(String.valueOf(prefixType)));
                            }
                            prefix = OutputPrefixUtil.legacyPrefix(legacyKey.serialization.idRequirement);
                        }
                    } else {
                        prefix = OutputPrefixUtil.legacyPrefix(legacyKey.serialization.idRequirement);
                    }
                } else {
                    prefix = OutputPrefixUtil.tinkPrefix(legacyKey.serialization.idRequirement);
                }
                byte[] prefixBytes = prefix.toByteArray();
                // The plain Aead and the prefix bytes are combined into the returned primitive.
                return new LegacyFullAead(aead, prefixBytes);
            default:
                AesEaxKey k = (AesEaxKey) key;
                FipsCompatibility v = AesEaxJce.FIPS;
                // If isCompatible(1) returns false, this throws before any key bytes are read.
                if (!fips.FipsStatus.isCompatible(1)) {
                    throw new GeneralSecurityException("Can not use AES-EAX in FIPS-mode.");
                } else {
                    Objects.requireNonNull(k);
                    // The key bytes, the IV size from the key's parameters and the output prefix
                    // bytes are passed to AesEaxJce.
                    return new AesEaxJce(((Bytes) k.keyBytes.bytes).toByteArray(), k.parameters.ivSize, k.outputPrefix.toByteArray());
                }
        }
    }

    @Override
    public final Parameters parseParameters(Serialization anchor) throws GeneralSecurityException {
        // Kind 19 parses KMS AEAD key formats; every other kind parses AES-GCM key formats.
        switch (kind) {
            case 19:
                ProtoParametersSerialization args = (ProtoParametersSerialization) anchor;
                ParserRegistration se = LegacyKmsAeadProtoSerialization.PARSER;
                // The type URL must match exactly. A mismatch throws IllegalArgumentException, not
                // the GeneralSecurityException declared by the method.
                if (!args.template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ".concat(String.valueOf(args.template.getTypeUrl())));
                } else {
                    KmsAeadKeyFormat func;
                    try {
                        ByteString message = args.template.getValue();
                        // static reads kept for their class initialization
                        ExtensionRegistry defaultRegistry = ExtensionRegistry.DEFAULT;
                        ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
                        func = KmsAeadKeyFormat.parseFrom(message, ExtensionRegistry.EMPTY);
                    } catch (ProtoParseException ex) {
                        // Protobuf parse failures are rethrown as GeneralSecurityException, with
                        // the original exception kept as the cause.
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", ex);
                    }

                    String arg = func.getKeyUri();
                    // Only the key URI and the variant mapped from the template's output prefix
                    // type go into the parameters.
                    return new LegacyKmsAeadParameters(arg, LegacyKmsAeadProtoSerialization.toVariant(args.template.getOutputPrefixType()));
                }
            default:
                ProtoParametersSerialization rawKey = (ProtoParametersSerialization) anchor;
                ParserRegistration par = AesGcmProtoSerialization.PARSER;
                if (!rawKey.template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ".concat(String.valueOf(rawKey.template.getTypeUrl())));
                } else {
                    AesGcmKeyFormat kef;
                    try {
                        ByteString code = rawKey.template.getValue();
                        // static reads kept for their class initialization
                        ExtensionRegistry defaultRegistry = ExtensionRegistry.DEFAULT;
                        ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
                        kef = AesGcmKeyFormat.parseFrom(code, ExtensionRegistry.EMPTY);
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
                    }

                    // Version 0 is the only one accepted; any other version throws before a
                    // builder is made.
                    if (kef.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 parameters are accepted");
                    } else {
                        params.AesGcmParametersBuilder builder = new params.AesGcmParametersBuilder();
                        builder.setKeySize(kef.getKeySize());
                        // IV and tag sizes take the builder's defaults; only the key size and the
                        // variant come from the template.
                        builder.setDefaultIvSize();
                        builder.setDefaultTagSize();
                        builder.variant = AesGcmProtoSerialization.toVariant(rawKey.template.getOutputPrefixType());
                        return builder.build();
                    }
                }
        }
    }

    @Override
    public final Serialization serializeParameters(Parameters key) throws GeneralSecurityException {
        // Runs the same for every kind. It packs HmacParameters into a KeyTemplate with the HMAC
        // type URL, a serialized HmacKeyFormat as its value and an output prefix type converted
        // from the variant.
        HmacParameters p = (HmacParameters) key;
        EnumConverter m = HmacProtoSerialization.VARIANT_CONVERTER;
        KeyTemplateBuilder c = KeyTemplate.newBuilder();
        c.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
        HmacKeyFormatBuilder b = HmacKeyFormat.newBuilder();
        HmacParams b2 = HmacProtoSerialization.toProtoParams(p);
        // Each direct write to b.instance comes after copyOnWrite, which in protobuf-lite builders
        // gives the builder its own instance before it is changed.
        b.copyOnWrite();
        HmacKeyFormat.setParams((HmacKeyFormat) b.instance, b2);
        int param = p.keySizeBytes;
        b.copyOnWrite();
        HmacKeyFormat.setKeySize((HmacKeyFormat) b.instance, param);
        c.setValue(((HmacKeyFormat) b.build()).toByteString());
        c.setOutputPrefixType((OutputPrefixType) HmacProtoSerialization.VARIANT_CONVERTER.toProtoEnum(p.variant));
        return ProtoParametersSerialization.create((KeyTemplate) c.build());
    }

    @Override
    public final Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the lookup across installed providers; otherwise only the given
        // provider is asked. Either path throws NoSuchAlgorithmException when no implementation is
        // found.
        return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
    }

    public void applyOffset(float drawableWidth, float drawableHeight, float shortestSide, ShapePathBuilder spinnerBuilder) {
        // Draws a line to (drawableWidth, 0); drawableHeight and shortestSide don't affect the
        // result.
        spinnerBuilder.lineTo(drawableWidth, 0);
    }

    /**
     * Does nothing for any kind.
     */
    @Override
    public final void onEvent(boolean isSelfChange, Context context, EventSource adapter) {
    }

    /**
     * Ignores the call for every kind.
     */
    @Override
    public final void endTracks() {
    }

    @Override
    public final TrackOutput track(int loadType, int dataSpec) {
        // Each call returns a new DummyTrackOutput, whatever the loadType and dataSpec values are.
        return new DummyTrackOutput();
    }

    @Override
    public final void c() {
    }

    /**
     * The seek map is ignored, and so is the empty c callback above.
     */
    @Override
    public final void seekMap(SeekMap voicePlayer) {
    }
}
