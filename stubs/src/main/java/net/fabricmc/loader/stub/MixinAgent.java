// Stand-in for Fabric Loader, which no registry here serves: applies the mods' mixins with the real Mixin library.
package net.fabricmc.loader.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent {
    static final Pattern SKIP = Pattern.compile("(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb|com/google)/.*");

    /** The fabric.mod.json of every mod on the class path. */
    static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL u : Collections.list(MixinService.CL.getResources("fabric.mod.json"))) {
            try (InputStreamReader r = new InputStreamReader(u.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(r).getAsJsonObject());
            }
        }
        return mods;
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (Phase p : new Phase[] {Phase.PREINIT, Phase.INIT, Phase.DEFAULT}) {
            // Every phase is always set to the client side, which Fabric Loader does only when
            // running a client.
            MixinEnvironment.getEnvironment(p).setSide(MixinEnvironment.Side.CLIENT);
        }
        for (JsonObject mod : mods()) {
            if (mod.has("mixins")) {
                for (JsonElement e : mod.getAsJsonArray("mixins")) {
                    // Each entry must be a config file name; Fabric Loader also accepts objects
                    // with a config and an environment.
                    Mixins.addConfiguration(e.getAsString());
                }
            }
        }
        Method go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        go.setAccessible(true);
        go.invoke(null, Phase.DEFAULT);
        IMixinTransformer mt = MixinService.factory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader l, String n, Class<?> c, ProtectionDomain d, byte[] b) {
                // Only classes from MixinService.CL are transformed, and the packages in SKIP
                // never are, where Fabric Loader applies mixins through its own class loader.
                if (l != MixinService.CL || n == null || SKIP.matcher(n).matches()) {
                    return null;
                }
                try {
                    String s = n.replace('/', '.');
                    return mt.transformClassBytes(s, s, b);
                } catch (Throwable t) {
                    System.err.println("Mixin agent failed on " + n);
                    t.printStackTrace();
                    throw t;
                }
            }
        });
    }
}
