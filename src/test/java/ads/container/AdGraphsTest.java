/*
 * Builds each component class from modules created with no-argument constructors, plus nulls where
 * the tests need nothing. Each assertSame calls an accessor twice and expects the very same object
 * both times, so the component must hold one instance rather than build a new one on every call.
 * The ServiceProvider test gives every InstanceSource slot a lambda returning null and only needs
 * get() to return a component.
 */
package ads.container;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.manager.i_2;

import org.junit.Test;

public class AdGraphsTest {
    @Test
    public void eachGraphIsBuiltFromItsModulesAndAnswersItsEntryPoints() {
        AdsComponent ads = new AdsComponent(new ParentComponent(), new SlotConfig(), new AdFormatModule(),
                new view.ViewConfig(), new WebConfig(), new SdkConfig(), new i_2(), new AdEventModule(),
                new AdListenerModule(), new layout.LayoutConfig(), new RendererConfig(null, null, null, null, null, null, null),
                new HostConfig(), null, null);
        // coordinator is resolved twice here.
        assertSame(ads.coordinator(), ads.coordinator());
        // newRequestComponent must return a non-null child component even when both of its
        // arguments are null.
        assertNotNull(ads.newRequestComponent(null, null));

        AdsComponent2 ads2 = new AdsComponent2(new AdsRootComponent(), new adunit.AdUnitModule(), new RequestConfigModule(),
                new ExtrasModule(), new i_2(), new AdRequestContext(), new AdsModule(), new rendering.RenderingModule(),
                new CustomRendererModule(), new EventModule(), new SignalOptions());
        assertSame(ads2.requestManager(), ads2.requestManager());

        AdsComponent3 ads3 = new AdsComponent3(new ParentComponent(), new LoadingConfig(), new ContextModule(),
                new formats.NativeEvent(), new BannerModule(), new CacheConfig(), new i_2(), new GeolocationModule(),
                new SignalsModule(), new loading.SignalsEvent(), new CoroutineConfig(), new CoroutineProvider());
        assertSame(ads3.getEventSource(), ads3.getEventSource());

        AdServiceComponent service = new AdServiceComponent(new RootComponent(), new config.HostSettings(), new WebConfig(),
                new SessionConfig(), new i_2(), new CoreModule(), new AppModule(), new loader.AdRequestHost(),
                new RequestContext(), new InspectorConfig());
        assertSame(service.adManager(), service.adManager());
    }

    @Test
    public void serviceProviderBuildsItsComponentFromItsSources() {
        // One lambda fills every InstanceSource parameter. AdapterSource and SchedulerSource are
        // built with all their arguments set to null.
        InstanceSource none = () -> null;
        ServiceProvider provider = new ServiceProvider(none, none, none, new AdapterSource(null, null, null, null, null), none,
                new SchedulerSource(null, null, null, null, null), none, none, none, none, none, none, none, none, none);
        assertNotNull(provider.get());
    }
}
