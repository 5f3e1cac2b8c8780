/*
 * Builds three dependency graphs from freshly made modules, passing null where a graph allows it,
 * and checks their wiring. Each provider checked returns the instance passed in or the graph
 * itself, and each factory method returns its implementation class.
 */
package app.di;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import appdata.AppInfoModule;
import signals.SignalSource;

import org.junit.Test;

public class AdGraphComponentsTest {

    @Test
    public void eachComponentIsWiredOverTheStandIn() {
        KeySource keySource = new KeySource();
        ComponentRegistry registry = new ComponentRegistry(new BaseAdComponent(), new LifecycleModule(), null, new TimerModule(),
                new SchedulerModule(), new ClientConfig(), new CookieSource(), new AppInfoModule(), new TimeSource(), new TaskRunner(),
                keySource, new NameSource());
        // The key source provider hands back the exact object given to the constructor.
        assertSame(keySource, registry.keySourceProvider.get());
        assertSame(registry, registry.selfProvider.get());
        // The merged provider is wrapped in a CachingProvider.
        assertTrue(registry.mergedProvider instanceof CachingProvider);
        AdRequestComponent first = registry.requestComponent(new RequestModule(), new ResponseModule());
        assertTrue(first instanceof AdRequestComponentImpl);
        // Each requestComponent call builds a new component; none is reused.
        assertNotSame(first, registry.requestComponent(new RequestModule(), new ResponseModule()));

        AssetRegistry assets = new AssetRegistry();
        // Settings are attached before the render component is built, and assetSettings returns
        // that same object.
        assets.settings = new AssetSettings();
        RenderComponent render = new RenderComponent(new AppComponent(), new StreamLoader(), null, new RendererLoader(),
                new SafeExecutor(), assets, new Clock(), null, new JsonParser(), new Personalization(), new RequestConfig());
        assertSame(render, render.selfInstance.get());
        assertSame(assets.settings, render.assetSettings());
        assertTrue(render.createSubcomponent(new AdSlotEvent(), new AdCallback(), new AdRequestParams()) instanceof RenderSubcomponentImpl);

        DeviceInfoModule deviceInfo = new DeviceInfoModule();
        ComponentGraph graph = new ComponentGraph(new AppComponent(), new LifecycleModule(), null, new ClockModule(), new TaskModule(),
                new CommonModule(), new AppContextModule(), new SignalSource(), new HashModule(), deviceInfo, new LocaleModule());
        assertSame(graph, graph.appProvider.get());
        assertSame(deviceInfo, graph.deviceProvider.get());
        // createSession yields a SessionComponentImpl for the given context and params.
        assertTrue(graph.createSession(new SessionContext(), new SessionParams()) instanceof SessionComponentImpl);
    }
}
