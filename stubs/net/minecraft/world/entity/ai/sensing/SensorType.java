// Stand-in for Minecraft's SensorType: only what the mod reaches; the types not modelled sense nothing.
package net.minecraft.world.entity.ai.sensing;

import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;

public class SensorType<U extends Sensor<?>> {
    public static final SensorType<NearestLivingEntitySensor> f_26811_ = new SensorType<>(NearestLivingEntitySensor::new);
    public static final SensorType<Sensor<LivingEntity>> f_26810_ = new SensorType<>(Sensor::new), f_26812_ = new SensorType<>(Sensor::new),
            f_26814_ = new SensorType<>(Sensor::new), f_26822_ = new SensorType<>(Sensor::new), f_148317_ = new SensorType<>(Sensor::new);
    private final Supplier<U> factory;

    private SensorType(Supplier<U> factory) {
        this.factory = factory;
    }

    public U m_26827_() {
        return factory.get();
    }
}
