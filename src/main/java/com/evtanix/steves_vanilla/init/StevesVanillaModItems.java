/*
 * Registers the mod's items in a deferred item register: a block item for each of the three
 * blocks, meat and wool items, a milk bucket, three spawn eggs and a stick item. Block items come
 * from the block helper, which names each item from its block's id. The other items are registered
 * directly, with suppliers that create them when the register fires.
 */
package com.evtanix.steves_vanilla.init;

import com.evtanix.steves_vanilla.item.BoggordMeatItem;
import com.evtanix.steves_vanilla.item.BoggordMilkBucketItem;
import com.evtanix.steves_vanilla.item.BunchBoggordWoolItem;
import com.evtanix.steves_vanilla.item.CookedBoggordMeatItem;
import com.evtanix.steves_vanilla.item.MountainBudsOnAStick;
import com.evtanix.steves_vanilla.item.SoakedBunchBoggordWoolItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StevesVanillaModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "steves_vanilla");

    /**
     * These three block items share one creative tab, while the spawn eggs below go into another.
     */
    public static final RegistryObject<Item> MOUNTAIN_GRASS = block(StevesVanillaModBlocks.MOUNTAIN_GRASS, CreativeModeTab.f_40750_);

    public static final RegistryObject<Item> MOUNTAIN_BUDS = block(StevesVanillaModBlocks.MOUNTAIN_BUDS, CreativeModeTab.f_40750_);

    public static final RegistryObject<Item> WATER_HYACINTH = block(StevesVanillaModBlocks.WATER_HYACINTH, CreativeModeTab.f_40750_);

    /**
     * Each supplier creates a fresh item instance only when the register fires, not when this
     * class loads.
     */
    public static final RegistryObject<Item> BOGGORD_MILK_BUCKET = REGISTRY.register("boggord_milk_bucket", () -> new BoggordMilkBucketItem());
    public static final RegistryObject<Item> BOGGORD_MEAT = REGISTRY.register("boggord_meat", () -> new BoggordMeatItem());
    public static final RegistryObject<Item> COOKED_BOGGORD_MEAT = REGISTRY.register("cooked_boggord_meat", () -> new CookedBoggordMeatItem());
    public static final RegistryObject<Item> BUNCH_BOGGORD_WOOL = REGISTRY.register("bunch_boggord_wool", () -> new BunchBoggordWoolItem());
    public static final RegistryObject<Item> SOAKED_BUNCH_BOGGORD_WOOL = REGISTRY.register("soaked_bunch_boggord_wool", () -> new SoakedBunchBoggordWoolItem());
    /**
     * The egg receives the RegistryObject rather than the resolved EntityType, so it can be built
     * before the entity type is looked up; the two ints are the egg's two colors.
     */
    public static final RegistryObject<Item> BOGGORD = REGISTRY.register("boggord_spawn_egg", () -> new ForgeSpawnEggItem(StevesVanillaModEntities.BOGGORD, -12049886, -8365296,  new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
    public static final RegistryObject<Item> CHEST_TOAD = REGISTRY.register("chest_toad_spawn_egg", () -> new ForgeSpawnEggItem(StevesVanillaModEntities.CHEST_TOAD, -13395712, -10040320, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
    public static final RegistryObject<Item> SHEEP_LEG = REGISTRY.register("sheep_leg_spawn_egg", () -> new ForgeSpawnEggItem(StevesVanillaModEntities.SHEEP_LEG, 0xE7E7E7, 0xFFB5B5, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
    public static final RegistryObject<Item> MOUNTAIN_BUDS_ON_A_STICK = REGISTRY.register("mountain_buds_on_a_stick", () -> new MountainBudsOnAStick());

    /**
     * Names the item from the block's registry id; block.get() runs only inside the supplier, when
     * items register after blocks, so the block must already be in the block register.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }

}
