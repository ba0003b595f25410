// Stand-in for Minecraft's LivingEntity: only what the mod reaches.
package net.minecraft.world.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20885_;
    public float f_20902_;
    protected Brain<?> f_20939_;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.m_22297_(type).forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        this.health = m_21233_();
        this.f_20939_ = m_8075_(new Dynamic<>(null));
    }

    protected Brain.Provider<?> m_5490_() {
        return Brain.m_21923_(ImmutableList.of(), ImmutableList.of());
    }

    protected Brain<?> m_8075_(Dynamic<?> dynamic) {
        return m_5490_().m_22073_(dynamic);
    }

    public Brain<?> m_6274_() {
        return f_20939_;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.get(attribute).m_22135_();
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        AttributeInstance max = attributes.get(Attributes.f_22276_);
        return max == null ? 20.0F : (float) max.m_22135_();
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    /**
     * Takes the raw amount off health with no armor, invulnerability time or events, while
     * Minecraft's applies all of these.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.f_46443_ || health <= 0.0F) {
            return false;
        }
        health -= amount;
        if (health <= 0.0F) {
            m_5907_();
        }
        return true;
    }

    protected void m_5907_() {
    }

    public boolean m_6162_() {
        return false;
    }

    public float m_6134_() {
        return m_6162_() ? 0.5F : 1.0F;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public boolean m_6040_() {
        return false;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    /**
     * Always replaces the effect and returns true, while Minecraft's checks whether the effect
     * applies and merges it with any existing one.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public boolean m_21219_() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public Random m_21187_() {
        return f_19796_;
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    /**
     * Only shrinks the stack, while Minecraft's also plays the eating sound and applies the food's
     * effects.
     */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (!(this instanceof Player player && player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return stack;
    }

    public void m_7938_(Entity entity, int count) {
    }

    public void m_7910_(float speed) {
    }

    public float m_6080_() {
        return f_20885_;
    }

    @Override
    public void m_5616_(float yHeadRot) {
        this.f_20885_ = yHeadRot;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }

    /**
     * Runs only the server-side AI step, while Minecraft's also handles movement, jumping and
     * travel.
     */
    public void m_8107_() {
        if (!f_19853_.f_46443_) {
            m_6140_();
        }
    }

    protected void m_6140_() {
    }
}
