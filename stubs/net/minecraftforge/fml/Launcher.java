// Stand-in for the host's mod loading: loads the mod as Forge would and prints what it registered.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Launcher {
    // The vanilla biomes the host loads: those the mod names, and plains, which it does not.
    public static final List<String> BIOMES = List.of("windswept_hills", "snowy_plains", "snowy_taiga", "meadow", "grove", "frozen_peaks",
            "windswept_gravelly_hills", "stony_peaks", "jagged_peaks", "old_growth_spruce_taiga", "swamp", "plains");
    private static Loaded loaded;

    // What the host holds once the mod is loaded.
    public record Loaded(String modId, Object mod, Map<ResourceLocation, BiomeLoadingEvent> biomes, Map<ModelLayerLocation, Supplier<LayerDefinition>> layers,
            Map<EntityType<?>, EntityRenderer<?>> renderers, BlockColors blockColors) {
    }

    public static synchronized Loaded load() {
        if (loaded == null) {
            try {
                loaded = loadMod();
            } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
                throw new IllegalStateException("The mod failed to load", e);
            }
        }
        return loaded;
    }

    private static Loaded loadMod() throws ReflectiveOperationException, IOException, URISyntaxException {
        String modId;
        try (InputStream in = Launcher.class.getResourceAsStream("/META-INF/mods.toml")) {
            // Only the first modId in mods.toml is read, while Forge loads every mod the file
            // lists.
            Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) {
                throw new IllegalStateException("mods.toml names no mod");
            }
            modId = matcher.group(1);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        IEventBus forgeBus = MinecraftForge.EVENT_BUS;
        Class<?> modClass = null;
        for (Class<?> type : modClasses()) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                modClass = type;
            }
            // The subscriber's modid is not checked here; Forge skips a class whose modid names
            // another mod.
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                subscribe(type, subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus);
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod class for " + modId);
        }
        Object mod = modClass.getConstructor().newInstance();

        // Register events go to these four registries only, where Forge posts one for each of its
        // registries.
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();

        EntityRenderersEvent.RegisterLayerDefinitions layers = modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        EntityRenderersEvent.RegisterRenderers renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
        BlockColors blockColors = modBus.post(new ColorHandlerEvent.Block(new BlockColors())).getBlockColors();
        modBus.post(new FMLClientSetupEvent());
        Map<EntityType<?>, EntityRenderer<?>> built = new LinkedHashMap<>();
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
        renderers.renderers.forEach((type, provider) -> built.put(type, provider.m_174009_(context)));

        Map<ResourceLocation, BiomeLoadingEvent> biomes = new LinkedHashMap<>();
        // Only the listed biomes get the event, where Forge posts it for every biome it loads.
        for (String biome : BIOMES) {
            ResourceLocation name = new ResourceLocation(biome);
            biomes.put(name, forgeBus.post(new BiomeLoadingEvent(name)));
        }
        return new Loaded(modId, mod, biomes, layers.layers, built, blockColors);
    }

    // The mod's own classes: every class file under the folder that holds mods.toml, less the stand-in's packages.
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(Launcher.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                if (!name.startsWith("net.") && !name.startsWith("com.mojang.")) {
                    classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
                }
            }
        }
        return classes;
    }

    @SuppressWarnings("unchecked")
    private static void subscribe(Class<?> type, IEventBus bus) {
        for (Method method : type.getDeclaredMethods()) {
            // A method without exactly one parameter is skipped, where Forge's bus throws on it.
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1) {
                bus.addListener((Class<Event>) method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Listener " + method + " failed", e);
                    }
                });
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        Loaded mod = load();
        System.out.println("Loaded mod " + mod.modId() + " (" + mod.mod().getClass().getName() + ")");
        System.out.println("Blocks:");
        ForgeRegistries.BLOCKS.getEntries().forEach((id, block) -> System.out.println("  " + id + " render layer "
                + ItemBlockRenderTypes.getRenderLayer(block) + (mod.blockColors().getColor(block) != null ? ", tinted" : "")));
        System.out.println("Items:");
        ForgeRegistries.ITEMS.getEntries().forEach((id, item) -> System.out.println("  " + id + " (" + item.getClass().getSimpleName() + ")"));
        System.out.println("Entity types:");
        ForgeRegistries.ENTITIES.getEntries().forEach((id, type) -> System.out.println("  " + id + " attributes " + DefaultAttributes.m_22297_(type)
                + (SpawnPlacements.hasPlacement(type) ? ", spawn placement" : "")));
        System.out.println("Features:");
        ForgeRegistries.FEATURES.getEntries().forEach((id, feature) -> System.out.println("  " + id + " (" + feature.getClass().getSimpleName() + ")"));
        System.out.println("Biomes:");
        mod.biomes().forEach((name, event) -> {
            List<String> spawns = event.getSpawns().getSpawner(MobCategory.CREATURE).stream()
                    .map(s -> ForgeRegistries.ENTITIES.getEntries().entrySet().stream().filter(e -> e.getValue() == s.f_48404_).findFirst().orElseThrow().getKey()
                            + " weight " + s.weight + " group " + s.f_48405_ + "-" + s.f_48406_).toList();
            List<String> features = event.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).stream()
                    .map(placed -> placed.m_203334_().feature().m_203334_().feature().getClass().getSimpleName()).toList();
            System.out.println("  " + name + " spawns " + spawns + ", vegetal features " + features);
        });
        System.out.println("Renderers:");
        Level level = new Level(Level.f_46428_, true);
        mod.renderers().forEach((type, renderer) -> {
            LivingEntity entity = (LivingEntity) type.m_20615_(level);
            LivingEntityRenderer<LivingEntity, ?> living = (LivingEntityRenderer<LivingEntity, ?>) renderer;
            System.out.println("  " + renderer.getClass().getSimpleName() + " texture " + living.m_5478_(entity) + ", boxes drawn " + living.drawBoxes(entity));
        });
    }
}
