/*
 * Defines a mountain animal driven by two systems at once: a Brain built from the listed sensor
 * and memory types, which m_8024_ ticks before SheepLegAi.updateActivity runs, and a goal selector
 * filled in m_8099_. A static event handler adds it as a creature spawn in three biomes, and init
 * registers its ground placement rule. A synced screaming flag is registered with the entity data
 * and saved and loaded under one tag key. Entity events 58 and 59 steer a head-lowering counter
 * that getRammingXHeadRot turns into an angle. Pathing goes through a custom navigation whose node
 * evaluator treats dangerous powder snow as plain powder snow.
 */
package com.evtanix.steves_vanilla.entity.sheepleg;

import com.google.common.collect.ImmutableList;
import com.evtanix.steves_vanilla.init.StevesVanillaModEntities;
import com.mojang.serialization.Dynamic;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.DebugPackets;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber public class SheepLegEntity extends Animal {
	/**
	 * Starts from 0.9 by 1.3 and is passed through m_20388_ with 0.7; m_6972_ passes it through
	 * m_20388_ again with m_6134_() for the LONG_JUMPING pose only.
	 */
	public static final EntityDimensions LONG_JUMPING_DIMENSIONS = EntityDimensions.m_20395_(0.9f, 1.3f).m_20388_(0.7F);
	private static final int ADULT_ATTACK_DAMAGE = 5;
	private static final int BABY_ATTACK_DAMAGE = 2;

	/**
	 * Handed with MEMORY_TYPES to Brain.m_21923_ in m_5490_, so both the fresh brain and one
	 * loaded by m_8075_ use the same sensors and memories.
	 */
	protected static final ImmutableList<SensorType<? extends Sensor<? super SheepLegEntity>>> SENSOR_TYPES = ImmutableList.of(
			SensorType.f_26811_, SensorType.f_26812_, SensorType.f_26810_, SensorType.f_26822_, SensorType.f_26814_, SensorType.f_148317_
	);
	protected static final ImmutableList<MemoryModuleType<?>> MEMORY_TYPES = ImmutableList.of(
				MemoryModuleType.f_26371_, MemoryModuleType.f_148205_, MemoryModuleType.f_26370_, MemoryModuleType.f_26326_, MemoryModuleType.f_26377_, MemoryModuleType.f_26355_,
				MemoryModuleType.f_148199_, MemoryModuleType.f_148200_, MemoryModuleType.f_148196_, MemoryModuleType.f_26331_, MemoryModuleType.f_148197_, MemoryModuleType.f_148198_,
				MemoryModuleType.f_148202_, MemoryModuleType.f_148203_, MemoryModuleType.f_26375_
	);

	public static final int SHEEPLEG_FALL_DAMAGE_REDUCTION = 10;
	public static final double SHEEPLEG_SCREAMING_CHANCE = 0.02;
	/**
	 * Created once for the class; its default of false is registered in m_8097_, which must happen
	 * before isScreamingSheepLeg can read it.
	 */
	private static final EntityDataAccessor<Boolean> DATA_IS_SCREAMING_SHEEPLEG = SynchedEntityData.m_135353_(SheepLegEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * Changed only by entity events 58 and 59 in m_7822_; m_8107_ reads it every tick to move
	 * lowerHeadTick.
	 */
	private boolean isLoweringHead;
	private int lowerHeadTick;

	@Override
	protected Brain.Provider<SheepLegEntity> m_5490_() {
		return Brain.m_21923_(MEMORY_TYPES, SENSOR_TYPES);
	}

	@Override
	protected Brain<?> m_8075_(Dynamic<?> dynamic) {
		// The provider decodes the saved brain state from the dynamic, then SheepLegAi.makeBrain
		// sets up the brain it returns.
		return SheepLegAi.makeBrain(m_5490_().m_22073_(dynamic));
	}

	/**
	 * The ids have no namespace, so ResourceLocation puts them in the default "minecraft"
	 * namespace; they are compared against the biome name the loading event reports.
	 */
	private static final Set<ResourceLocation> SPAWN_BIOMES = Set.of(new ResourceLocation("frozen_peaks"),
			new ResourceLocation("windswept_gravelly_hills"), new ResourceLocation("jagged_peaks"));

	@SubscribeEvent public static void addLivingEntityToBiomes(BiomeLoadingEvent event) {
		if (SPAWN_BIOMES.contains(event.getName())) {
			// Spawn entry with weight 10 and a group size of 10 to 20.
			event.getSpawns().getSpawner(MobCategory.CREATURE)
					.add(new MobSpawnSettings.SpawnerData(StevesVanillaModEntities.SHEEP_LEG.get(), 10, 10, 20));
		}
	}

	/**
	 * The packet's contents are not read; the entity is built from the registered type and the
	 * world alone.
	 */
	public SheepLegEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(StevesVanillaModEntities.SHEEP_LEG.get(), world);
	}

	public SheepLegEntity(EntityType<SheepLegEntity> type, Level world) {
		super(type, world);

		this.f_21364_ = 5;
		this.m_21557_(false);
		this.m_21530_();
	}

	@Override public Brain<SheepLegEntity> m_6274_() {
		// The cast holds because m_8075_ builds the brain from a provider typed for
		// SheepLegEntity.
		return (Brain<SheepLegEntity>) super.m_6274_();
	}

	@Override protected void m_8024_() {
		// The brain tick and the activity update each run inside their own labelled section, brain
		// first, and super.m_8024_ runs only after both.
		this.f_19853_.m_46473_().m_6180_("goatBrain");
		this.m_6274_().m_21865_((ServerLevel) this.f_19853_, this);
		this.f_19853_.m_46473_().m_7238_();
		this.f_19853_.m_46473_().m_6180_("goatActivityUpdate");
		SheepLegAi.updateActivity(this);
		this.f_19853_.m_46473_().m_7238_();
		super.m_8024_();
	}

	public int m_8085_() {
		return 15;
	}

	@Override public void m_5616_(float headYaw) {
		// Clamps the head yaw to within m_8085_ (15) of f_20883_: if m_14118_ gives a turn of 30,
		// it becomes 15 and super receives f_20883_ + 15.
		int maxTurn = this.m_8085_();
		float turn = Mth.m_14118_(this.f_20883_, headYaw);
		float clampedTurn = Mth.m_14036_(turn, -maxTurn, maxTurn);
		super.m_5616_(this.f_20883_ + clampedTurn);
	}

	@Override public EntityDimensions m_6972_(Pose pose) {
		return pose == Pose.LONG_JUMPING ?
				LONG_JUMPING_DIMENSIONS.m_20388_(this.m_6134_()) : super.m_6972_(pose);
	}

	@Override protected void m_8025_() {
		super.m_8025_();
		// Sends the debug packet after the superclass has done its own work.
		DebugPackets.m_133695_(this);
	}

	@Override public Packet<?> m_5654_() {
		// Uses the Forge spawning packet, which is what the PlayMessages.SpawnEntity constructor
		// receives on the other side.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override public boolean m_6040_() {
		return true;
	}

	protected void m_142669_() {
		// Babies get 2.5 on f_22281_ and adults get ADULT_ATTACK_DAMAGE (5). BABY_ATTACK_DAMAGE
		// is not read here.
		if(this.m_6162_()) {
			this.m_21051_(Attributes.f_22281_).m_22100_(2.5);
		} else {
			this.m_21051_(Attributes.f_22281_).m_22100_(ADULT_ATTACK_DAMAGE);
		}
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob partner) {
		// The partner is ignored. The child comes from the registered type and is initialised
		// with the BREEDING reason and null extra data.
		final SheepLegEntity child = StevesVanillaModEntities.SHEEP_LEG.get().m_20615_(serverWorld);
		// The child's own position is used for the m_6436_ lookup passed to m_6518_.
		child.m_6518_(serverWorld, serverWorld.m_6436_(child.m_142538_()), MobSpawnType.BREEDING, null, null);
		return child;
	}

	@Override protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_IS_SCREAMING_SHEEPLEG, false);
	}

	@Override public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// The same "IsScreamingGoat" key is read in m_7378_; a tag without it reads as false.
		tag.m_128379_("IsScreamingGoat", this.isScreamingSheepLeg());
	}

	@Override public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.setScreamingSheepLeg(tag.m_128471_("IsScreamingGoat"));
	}

	// Entity events 58 and 59 start and stop lowering the head for ramming.
	@Override public void m_7822_(byte id) {
		// Any other id goes to super so the standard events keep working.
		if (id == 58) {
			this.isLoweringHead = true;
		} else if (id == 59) {
			this.isLoweringHead = false;
		} else {
			super.m_7822_(id);
		}
	}

	@Override public void m_8107_() {
		// The counter rises 1 per tick while lowering and falls 2 otherwise, then is clamped to
		// 0..20, so a full lowering takes 20 ticks and a full raise 10.
		if (this.isLoweringHead) {
			this.lowerHeadTick++;
		} else {
			this.lowerHeadTick -= 2;
		}

		this.lowerHeadTick = Mth.m_14045_(this.lowerHeadTick, 0, 20);
		super.m_8107_();
	}

	@Override protected void m_8099_() {
		super.m_8099_();
		// Priorities decide precedence, not the order of these calls: 0 climb powder snow, 1
		// panic, 3 tempt, 4 float, 5 follow parent, 6 stroll, 7 look around.
		f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, f_19853_));
		f_21345_.m_25352_(1, new PanicGoal(this, 1));
		f_21345_.m_25352_(6, new RandomStrollGoal(this, 0.7));
		f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		// Tempted by the same single item that m_6898_ accepts, so food and lure stay in step only
		// while both name it.
		f_21345_.m_25352_(3, new TemptGoal(this, 1.1, Ingredient.m_43929_(Items.f_42405_), false));
		f_21345_.m_25352_(4, new FloatGoal(this));
		f_21345_.m_25352_(5, new FollowParentGoal(this, 0.8));
	}

	@Override public boolean m_6898_(ItemStack stack) {
		// A one-element list, so exactly one item counts.
		return List.of(Items.f_42405_).contains(stack.m_41720_());
	}

	@Override public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false whatever the distance.
		return false;
	}

	@Override public SoundEvent m_7975_(DamageSource source) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override public boolean m_6469_(DamageSource source, float amount) {
		// These two damage sources are refused outright: false is returned and super never sees
		// them.
		if (source == DamageSource.f_19315_)
			return false;
		if (source == DamageSource.f_146701_)
			return false;
		return super.m_6469_(source, amount);
	}

	public static void init() {
		// The block under the spawn position must have Material.f_76280_, and m_45524_(pos, 0) at
		// the position itself must be above 8.
		SpawnPlacements.m_21754_(StevesVanillaModEntities.SHEEP_LEG.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			BlockPos blockpos = pos.m_7495_();
			return world.m_8055_(blockpos).m_60767_() == Material.f_76280_ && world.m_45524_(pos, 0) > 8;
		});
	}

	public boolean isScreamingSheepLeg() {
		return this.f_19804_.m_135370_(DATA_IS_SCREAMING_SHEEPLEG);
	}

	public void setScreamingSheepLeg(boolean screaming) {
		this.f_19804_.m_135381_(DATA_IS_SCREAMING_SHEEPLEG, screaming);
	}

	public float getRammingXHeadRot() {
		// Turns the 0..20 counter into radians up to 50 degrees: at 20 it is 20/20 * 50 = 50
		// degrees, about 0.873; at 10 it is 25 degrees, about 0.436.
		return this.lowerHeadTick / 20.0F * 50.0F * 0.017453292F;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and sets four attributes; f_22281_ begins at
		// ADULT_ATTACK_DAMAGE, which m_142669_ may later overwrite.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 25);
		builder = builder.m_22268_(Attributes.f_22284_, 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, ADULT_ATTACK_DAMAGE);

		return builder;
	}

	@Override protected PathNavigation m_6037_(Level world) {
		// Swaps in the custom navigation so paths are planned with SheepLegNodeEvaluator.
		return new SheepLegEntity.SheepLegNavigation(this, world);
	}

	static class SheepLegNavigation extends GroundPathNavigation {
		public SheepLegNavigation(Mob entityIn, Level worldIn) {
			super(entityIn, worldIn);
		}

		protected PathFinder m_5532_(int maxVisitedNodes) {
			// The evaluator is stored in the navigation's field before the PathFinder is made, so
			// both share one instance.
			this.f_26508_ = new SheepLegEntity.SheepLegNodeEvaluator();
			return new PathFinder(this.f_26508_, maxVisitedNodes);
		}
	}

	public SheepLegEntity(StevesVanillaModEntities<? extends SheepLegEntity> type, Level world) {
		super((EntityType<SheepLegEntity>) (EntityType<?>) type, world);

		// The two powder snow malus values of -1 are set in this constructor only, not in the
		// other two.
		this.m_21573_().m_7008_(true);
		this.m_21441_(BlockPathTypes.POWDER_SNOW, -1.0F);
		this.m_21441_(BlockPathTypes.DANGER_POWDER_SNOW, -1.0F);
	}

	static class SheepLegNodeEvaluator extends WalkNodeEvaluator {
		@Override
		protected BlockPathTypes m_6603_(BlockGetter world, boolean canOpenDoors, boolean canEnterDoors, BlockPos pos, BlockPathTypes pathNodeType) {
			// Only DANGER_POWDER_SNOW is remapped; every other type goes through the walking
			// evaluator unchanged.
			return pathNodeType == BlockPathTypes.DANGER_POWDER_SNOW ? BlockPathTypes.POWDER_SNOW : super.m_6603_(world, canOpenDoors, canEnterDoors, pos, pathNodeType);
		}

	}
}
