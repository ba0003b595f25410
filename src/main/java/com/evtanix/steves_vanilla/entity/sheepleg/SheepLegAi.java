/*
 * Sets up the sheep leg's brain. A CORE activity counts down two cooldown memories, while IDLE,
 * LONG_JUMP and RAM are each guarded by memory conditions. makeBrain fills a fresh brain once, and
 * each call to updateActivity re-picks the running activity from those guards.
 */
package com.evtanix.steves_vanilla.entity.sheepleg;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.evtanix.steves_vanilla.init.StevesVanillaModEntities;
import com.mojang.datafixers.util.Pair;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.AnimalMakeLove;
import net.minecraft.world.entity.ai.behavior.CountDownCooldownTicks;
import net.minecraft.world.entity.ai.behavior.LongJumpToRandomPos;
import net.minecraft.world.entity.ai.behavior.PrepareRamNearestTarget;
import net.minecraft.world.entity.ai.behavior.RamTarget;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.schedule.Activity;

public class SheepLegAi {
	/**
	 * Both intervals are 600 and are handed separately to the long-jump and ram behaviours, so
	 * changing one leaves the other untouched.
	 */
	public static final int TIME_BETWEEN_LONG_JUMPS = 600;
	public static final int TIME_BETWEEN_RAMS = 600;
	private static final int MAX_LONG_JUMP_WIDTH = 5;
	private static final float RAM_SPEED = 3.0F;
	private static final float BREEDING_SPEED = 1.0F;

	/**
	 * CORE always runs; IDLE is the default. updateActivity then switches between RAM, LONG_JUMP
	 * and IDLE by the memory conditions given here.
	 */
	public static Brain<?> makeBrain(Brain<SheepLegEntity> brain) {
		initCoreActivity(brain);
		initIdleActivity(brain);
		initLongJumpActivity(brain);
		initRamActivity(brain);
		brain.m_21930_(ImmutableSet.of(Activity.f_37978_));
		brain.m_21944_(Activity.f_37979_);
		brain.m_21962_();
		return brain;
	}

	private static void initCoreActivity(Brain<SheepLegEntity> brain) {
		// LONG_JUMP requires f_148199_ to be absent, so it can start only once the value counted
		// down here is gone.
		brain.m_21891_(Activity.f_37978_, 0, ImmutableList.of(new CountDownCooldownTicks(MemoryModuleType.f_148199_),
				new CountDownCooldownTicks(MemoryModuleType.f_148202_)));
	}

	private static void initIdleActivity(Brain<SheepLegEntity> brain) {
		// Preparing a ram sets RAM_TARGET, which ends IDLE and lets updateActivity pick RAM.
		brain.m_21903_(Activity.f_37979_, ImmutableList.of(
				Pair.of(0, new AnimalMakeLove(StevesVanillaModEntities.SHEEP_LEG.get(), BREEDING_SPEED)),
				Pair.of(1, new PrepareRamNearestTarget<>(SheepLegAi::isRamTarget))),
				ImmutableSet.of(Pair.of(MemoryModuleType.f_148203_, MemoryStatus.VALUE_ABSENT), Pair.of(MemoryModuleType.f_148200_, MemoryStatus.VALUE_ABSENT)));
	}

	private static void initLongJumpActivity(Brain<SheepLegEntity> brain) {
		brain.m_21903_(Activity.f_150239_, ImmutableList.of(
				Pair.of(0, new LongJumpToRandomPos<>(TIME_BETWEEN_LONG_JUMPS, MAX_LONG_JUMP_WIDTH))),
				ImmutableSet.of(Pair.of(MemoryModuleType.f_26375_, MemoryStatus.VALUE_ABSENT), Pair.of(MemoryModuleType.f_148199_, MemoryStatus.VALUE_ABSENT)));
	}

	private static void initRamActivity(Brain<SheepLegEntity> brain) {
		brain.m_21903_(Activity.f_150240_, ImmutableList.of(
				Pair.of(0, new RamTarget<>(TIME_BETWEEN_RAMS, SheepLegAi::isRamTarget, RAM_SPEED))),
				ImmutableSet.of(Pair.of(MemoryModuleType.f_148203_, MemoryStatus.VALUE_PRESENT)));
	}

	/**
	 * Used both when choosing a target and while ramming, so a sheep leg never picks or rams
	 * another sheep leg.
	 */
	private static boolean isRamTarget(LivingEntity entity) {
		return !(entity instanceof SheepLegEntity);
	}

	public static void updateActivity(SheepLegEntity sheepLeg) {
		// The list is a priority order: the first activity whose memory conditions hold wins.
		// Example: with RAM_TARGET set, RAM is chosen even if LONG_JUMP's conditions also hold;
		// with no RAM_TARGET, f_148199_ gone and f_26375_ absent, LONG_JUMP wins over IDLE.
		sheepLeg.m_6274_().m_21926_(ImmutableList.of(Activity.f_150240_, Activity.f_150239_, Activity.f_37979_));
	}
}
