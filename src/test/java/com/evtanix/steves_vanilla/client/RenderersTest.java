/*
 * Checks the client renderers and models against a TestWorld level. Each renderer's texture must
 * exist on the classpath, and the boggord's must depend on its type. Toggling m_6863_ must change,
 * then restore, the number of boxes the boggord renderer draws. The sheep leg model must copy its
 * ramming head rotation, and the chest toad model must move its root when riding and reset it for
 * the next toad.
 */
package com.evtanix.steves_vanilla.client;

import static com.evtanix.steves_vanilla.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evtanix.steves_vanilla.client.model.ModelChestToad;
import com.evtanix.steves_vanilla.client.model.ModelSheepLeg;
import com.evtanix.steves_vanilla.entity.BoggordEntity;
import com.evtanix.steves_vanilla.entity.ChestToadEntity;
import com.evtanix.steves_vanilla.entity.sheepleg.SheepLegEntity;
import com.evtanix.steves_vanilla.init.StevesVanillaModEntities;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.Launcher;

import org.junit.jupiter.api.Test;

class RenderersTest {
    private final ServerLevel level = level();
    private final Launcher.Loaded mod = Launcher.load();
    /**
     * Built from the loaded mod's layers, so the models here bake the same layer definitions the
     * renderers use.
     */
    private final EntityRendererProvider.Context context = new EntityRendererProvider.Context(mod.layers());

    @SuppressWarnings("unchecked")
    private <T extends LivingEntity> LivingEntityRenderer<T, ?> renderer(EntityType<T> type) {
        return (LivingEntityRenderer<T, ?>) mod.renderers().get(type);
    }

    private static boolean exists(ResourceLocation texture) {
        // Example: steves_vanilla:textures/entities/chest_toad.png is looked up as
        // /assets/steves_vanilla/textures/entities/chest_toad.png, and getResource gives null if
        // it is absent.
        return RenderersTest.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
    }

    @Test
    void eachRendererNamesAnExistingTextureAndTheBoggordsFollowsItsType() {
        BoggordEntity normal = spawn(level, StevesVanillaModEntities.BOGGORD, 0, 0);
        BoggordEntity snow = spawn(level, StevesVanillaModEntities.BOGGORD, 2, 0);
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Type", "snow");
        // Loading a tag with Type snow after spawning switches this boggord's type, which should
        // give the second texture.
        snow.m_7378_(tag);
        var boggords = renderer(StevesVanillaModEntities.BOGGORD.get());
        assertTrue(exists(boggords.m_5478_(normal)) && exists(boggords.m_5478_(snow)));
        assertNotEquals(boggords.m_5478_(normal), boggords.m_5478_(snow));
        assertTrue(exists(renderer(StevesVanillaModEntities.CHEST_TOAD.get()).m_5478_(spawn(level, StevesVanillaModEntities.CHEST_TOAD, 4, 0))));
        assertTrue(exists(renderer(StevesVanillaModEntities.SHEEP_LEG.get()).m_5478_(spawn(level, StevesVanillaModEntities.SHEEP_LEG, 6, 0))));
    }

    @Test
    void aBabyBoggordIsDrawnWithoutHornsAndUdder() {
        var boggords = renderer(StevesVanillaModEntities.BOGGORD.get());
        BoggordEntity boggord = spawn(level, StevesVanillaModEntities.BOGGORD, 0, 0);
        int adult = boggords.drawBoxes(boggord);
        // Toggling m_6863_ must lower the drawn box count and toggling back must restore it, so
        // the renderer may not keep state from the toggled frame.
        boggord.m_6863_(true);
        assertTrue(boggords.drawBoxes(boggord) < adult);
        boggord.m_6863_(false);
        assertEquals(adult, boggords.drawBoxes(boggord));
    }

    @Test
    void aRammingSheepLegLowersItsHead() {
        ModelPart root = context.m_174023_(ModelSheepLeg.LAYER_LOCATION);
        ModelSheepLeg<SheepLegEntity> model = new ModelSheepLeg<>(root);
        SheepLegEntity sheepLeg = spawn(level, StevesVanillaModEntities.SHEEP_LEG, 0, 0);
        // Entity event 58 followed by ten ticks must leave a positive ramming head rotation.
        sheepLeg.m_7822_((byte) 58);
        tick(10, sheepLeg);
        model.m_6973_(sheepLeg, 0, 0, 0, 0, 0);
        assertTrue(sheepLeg.getRammingXHeadRot() > 0);
        // The model must copy that value onto the head part's f_104203_, reached through
        // sheep_leg, body and head.
        assertEquals(sheepLeg.getRammingXHeadRot(), root.m_171324_("sheep_leg").m_171324_("body").m_171324_("head").f_104203_);
    }

    @Test
    void aRidingChestToadTakesTheRidingPose() {
        ModelPart root = context.m_174023_(ModelChestToad.LAYER_LOCATION);
        ModelChestToad<ChestToadEntity> model = new ModelChestToad<>(root);
        ChestToadEntity toad = spawn(level, StevesVanillaModEntities.CHEST_TOAD, 0, 0);
        model.m_6973_(toad, 0, 0, 0, 0, 0);
        // For a standing toad, the toad part sits at 22.5 in f_104201_; riding a boggord moves it
        // to 30.0.
        assertEquals(22.5F, root.m_171324_("toad").f_104201_);
        toad.m_7998_(spawn(level, StevesVanillaModEntities.BOGGORD, 0, 0), true);
        model.m_6973_(toad, 0, 0, 0, 0, 0);
        assertEquals(30.0F, root.m_171324_("toad").f_104201_);
        // One model instance draws every toad, so setupAnim must reset what the riding pose
        // changed before the next toad is posed.
        model.m_6973_(spawn(level, StevesVanillaModEntities.CHEST_TOAD, 2, 0), 0, 0, 0, 0, 0);
        assertEquals(0.0F, root.m_171324_("toad").f_104204_, "a toad drawn after a riding one is not turned");
    }
}
