// Stand-in for Minecraft's Entity: only what the mod reaches.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final Random f_19796_ = new Random();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public Level f_19853_;
    public boolean f_19862_;
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private double x, y, z;
    private float yRot, xRot;
    private Pose pose = Pose.STANDING;
    private EntityDimensions dimensions;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.dimensions = type == null ? new EntityDimensions(0.5F, 0.5F) : type.m_20680_();
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    /**
     * A tick only places each rider, while Minecraft's runs the base tick and leaves placing
     * riders to the level.
     */
    public void m_8119_() {
        for (Entity passenger : passengers) {
            m_7332_(passenger);
        }
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    /**
     * Only stores the coordinates, while Minecraft's also moves the bounding box.
     */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_5616_(float yHeadRot) {
    }

    public Vec3 m_20154_() {
        float pitch = xRot * ((float) Math.PI / 180F);
        float yaw = -yRot * ((float) Math.PI / 180F);
        return new Vec3(Mth.m_14031_(yaw) * Mth.m_14089_(pitch), -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * Mth.m_14089_(pitch));
    }

    public UUID m_142081_() {
        return uuid;
    }

    public BlockPos m_142538_() {
        return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
    }

    public AABB m_142469_() {
        double w = dimensions.f_20377_ / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + dimensions.f_20378_, z + w);
    }

    public float m_20205_() {
        return dimensions.f_20377_;
    }

    public EntityDimensions m_6972_(Pose pose) {
        return type.m_20680_();
    }

    public Pose m_20089_() {
        return pose;
    }

    public void m_20124_(Pose pose) {
        this.pose = pose;
        this.dimensions = m_6972_(pose);
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_6144_() {
        return false;
    }

    /**
     * Plays nothing, while Minecraft's plays the sound unless the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    public void m_7822_(byte id) {
    }

    /**
     * Has no empty-stack or client check, while Minecraft's returns null in those cases.
     */
    public ItemEntity m_19998_(ItemLike item) {
        ItemEntity entity = new ItemEntity(f_19853_, x, y, z, new ItemStack(item));
        f_19853_.m_7967_(entity);
        return entity;
    }

    /**
     * Returns the live mutable list, while Minecraft's passenger list is immutable.
     */
    public List<Entity> m_20197_() {
        return passengers;
    }

    public boolean m_20159_() {
        return vehicle != null;
    }

    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    public boolean m_20363_(Entity passenger) {
        return passengers.contains(passenger);
    }

    public boolean m_20329_(Entity vehicle) {
        return m_7998_(vehicle, false);
    }

    public boolean m_7998_(Entity vehicle, boolean force) {
        // A rider already on a vehicle is refused, while Minecraft's dismounts it first and then
        // mounts it.
        if (this.vehicle != null || !force && !vehicle.m_7310_(this)) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.m_7332_(this);
        return true;
    }

    protected boolean m_7310_(Entity passenger) {
        return passengers.isEmpty();
    }

    public void m_7332_(Entity passenger) {
        passenger.m_6034_(x, y + m_6048_() + passenger.m_6049_(), z);
    }

    public double m_6048_() {
        return dimensions.f_20378_ * 0.75;
    }

    public double m_6049_() {
        return 0.0;
    }

    public Entity m_6688_() {
        return null;
    }

    public Packet<?> m_5654_() {
        return null;
    }

    public void m_7378_(CompoundTag tag) {
    }

    public void m_7380_(CompoundTag tag) {
    }
}
