/*
 * Registers three creature entity types in a deferred entity register and wires their setup and
 * attributes through mod-bus events. Each constant hands a builder to the private register helper,
 * which delays building until registration. Common setup then runs each entity's init on the main
 * thread, and the attribute event attaches each entity's attribute set. Renderers, spawn eggs and
 * models reach these types through the same RegistryObject constants.
 */
package com.evtanix.steves_vanilla.init;

import com.google.common.collect.ImmutableSet;
import com.evtanix.steves_vanilla.entity.BoggordEntity;
import com.evtanix.steves_vanilla.entity.ChestToadEntity;
import com.evtanix.steves_vanilla.entity.sheepleg.SheepLegEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)

public class StevesVanillaModEntities<T> extends EntityType<Animal>  {

    /**
     * Passes every argument unchanged to the EntityType constructor; the registrations below go
     * through EntityType.Builder instead of this constructor.
     */
    public StevesVanillaModEntities(EntityFactory<Animal> factory, MobCategory category, boolean serialize, boolean summon, boolean fireImmune, boolean canSpawnFarFromPlayer, ImmutableSet<Block> immuneTo, EntityDimensions dimensions, int clientTrackingRange, int updateInterval) {
        super(factory, category, serialize, summon, fireImmune, canSpawnFarFromPlayer, immuneTo, dimensions, clientTrackingRange, updateInterval);
    }

    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "steves_vanilla");
    /**
     * All three types share tracking range 64, update interval 3, velocity updates, and a custom
     * client factory that reuses the entity's own constructor reference.
     */
    public static final RegistryObject<EntityType<BoggordEntity>> BOGGORD = register("boggord",
        EntityType.Builder.<BoggordEntity>m_20704_(BoggordEntity::new, MobCategory.CREATURE)
        .setShouldReceiveVelocityUpdates(true)
        .setTrackingRange(64)
        .setUpdateInterval(3)
        .setCustomClientFactory(BoggordEntity::new)
        .m_20699_(1.5f, 2.3f));

    public static final RegistryObject<EntityType<ChestToadEntity>> CHEST_TOAD = register("chest_toad",
    EntityType.Builder.<ChestToadEntity>m_20704_(ChestToadEntity::new, MobCategory.CREATURE)
            .setShouldReceiveVelocityUpdates(true)
            .setTrackingRange(64)
            .setUpdateInterval(3)
            .setCustomClientFactory(ChestToadEntity::new)
            .m_20699_(1f, 1f));

    public static final RegistryObject<EntityType<SheepLegEntity>> SHEEP_LEG = register("sheep_leg",
        EntityType.Builder.<SheepLegEntity>m_20704_(SheepLegEntity::new, MobCategory.CREATURE)
            .setShouldReceiveVelocityUpdates(true)
            .setTrackingRange(64)
            .setUpdateInterval(3)
            .setCustomClientFactory(SheepLegEntity::new)
            .m_20699_(1.3f, 1.3f));

    /**
     * The builder is captured by the supplier, so it is only built when the register fires, and
     * the same registryname serves both as the registry key and as the argument to the builder's
     * final call.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork runs these calls on the main thread after the parallel setup phase, so the
        // three init methods run in this order and not alongside other mods' setup.
        event.enqueueWork(() -> {
            BoggordEntity.init();
            ChestToadEntity.init();
            SheepLegEntity.init();
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Every registered type needs its attributes put here; get() resolves because this event
        // fires after entity registration.
        event.put(BOGGORD.get(), BoggordEntity.createAttributes().m_22265_());
        event.put(CHEST_TOAD.get(), ChestToadEntity.createAttributes().m_22265_());
        event.put(SHEEP_LEG.get(), SheepLegEntity.createAttributes().m_22265_());
    }

}
