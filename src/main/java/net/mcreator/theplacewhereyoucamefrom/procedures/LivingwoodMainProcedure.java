/*
 * Runs once per player per tick and acts only when the player-variables capability's
 * PlaceWhereYouCameFrom equals 4. onPlayerTick packs the player's position, world, entity and
 * event into a string-keyed map, and executeProcedure unpacks and checks it before doing any work.
 * executeProcedure then applies effects based on the player's effects, the world state and
 * func_70090_H. While AbilityPressed is set, it walks along func_70676_i(1) to the first block
 * from a fixed list, replaces it with Blocks.field_196626_Q, and sometimes places
 * Blocks.field_196642_W on air next to it. Each such trigger applies Effects.field_76438_s, which
 * blocks the next trigger until that effect ends.
 */
package net.mcreator.theplacewhereyoucamefrom.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromMod;
import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModElements;
import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModVariables;
import net.mcreator.theplacewhereyoucamefrom.potion.LivingwoodEffectPotion;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Constructed once with the shared mod elements instance; the constructor is the only place this
 * handler is hooked up.
 */
@TheplacewhereyoucamefromModElements.ModElement.Tag
public class LivingwoodMainProcedure extends TheplacewhereyoucamefromModElements.ModElement {
	public LivingwoodMainProcedure(TheplacewhereyoucamefromModElements instance) {
		super(instance, 40);
		// Registers this instance on the Forge event bus; without it onPlayerTick never receives
		// events and nothing in this class runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so filtering to END runs the
		// procedure once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The keys must match the ones executeProcedure reads; a misspelled key reaches it as
			// missing, logs a warning and aborts.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning and returns, while a key present with a null value
		// returns silently; checks run in the order entity, x, y, z, world and stop at the first
		// failure.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TheplacewhereyoucamefromMod.LOGGER.warn("Failed to load dependency entity for procedure LivingwoodMain!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TheplacewhereyoucamefromMod.LOGGER.warn("Failed to load dependency x for procedure LivingwoodMain!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TheplacewhereyoucamefromMod.LOGGER.warn("Failed to load dependency y for procedure LivingwoodMain!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TheplacewhereyoucamefromMod.LOGGER.warn("Failed to load dependency z for procedure LivingwoodMain!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TheplacewhereyoucamefromMod.LOGGER.warn("Failed to load dependency world for procedure LivingwoodMain!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts a boxed Integer or Double; an Integer is unboxed and widened, and any other
		// boxed type fails the cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// These hold the walking position and only get real values inside the ability branch
		// below.
		double dx = 0;
		double dy = 0;
		double dz = 0;
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so this
		// comparison then depends on that object's default value; every effect below is gated on
		// it.
		if (4 == entity.getCapability(TheplacewhereyoucamefromModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheplacewhereyoucamefromModVariables.PlayerVariables()).PlaceWhereYouCameFrom) {
			// The anonymous check scans the entity's effect collection for
			// LivingwoodEffectPotion.potion by identity and returns false for non-living entities,
			// so only players with that effect get func_75114_a(20).
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == LivingwoodEffectPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity) && entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71024_bL().func_75114_a(20);
			// The check runs against the server's World.field_234918_g_ level, not the player's
			// own; world is restored at the end so the block edits below touch the player's world.
			if (world instanceof ServerWorld) {
				IWorld original_world = world;
				world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
				// The light position truncates y + 1 with an int cast while x and z are floored;
				// for y = -2.5 that gives -1, where floor would give -2.
				if ((world instanceof World && ((World) world).func_72935_r())
						&& (world.func_201696_r(new BlockPos((int) Math.floor(x), (int) (y + 1), (int) Math.floor(z))) >= 15)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, 60, 0, true, false));
				}
				world = original_world;
			}
			// EffectInstance arguments are duration in ticks, amplifier, ambient and particle
			// visibility, so these run 60 and 600 ticks at amplifier 0 with particles hidden.
			if (entity.func_70090_H()) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 0, true, false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 600, 0, true, false));
			}
			// All three must hold: AbilityPressed set, no Effects.field_76438_s active, and a
			// positive func_75116_a value. Non-players get 0 here, so only players can trigger the
			// ray. Because the trigger below applies field_76438_s, this test also spaces triggers
			// apart.
			if ((entity.getCapability(TheplacewhereyoucamefromModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TheplacewhereyoucamefromModVariables.PlayerVariables())).AbilityPressed
					&& !new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76438_s)
										return true;
								}
							}
							return false;
						}
					}.check(entity) && (0 < (entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0))) {
				// The start point is already one step along func_70676_i(1), and the loop adds
				// another step before its first test. So positions two to sixteen steps out are
				// checked.
				dx = Math.floor(x) + entity.func_70676_i(1).field_72450_a;
				dy = Math.floor(y) + entity.func_70676_i(1).field_72448_b;
				dz = Math.floor(z) + entity.func_70676_i(1).field_72449_c;
				// Starts from the floored player position, not the eye, and recomputes the step
				// vector each pass. With x = 10.7 and a step of 0.5 along x, the tested x values
				// run from 11.0 to 18.0.
				for (int index0 = 0; index0 < 15; index0++) {
					dx = dx + entity.func_70676_i(1).field_72450_a;
					dy = dy + entity.func_70676_i(1).field_72448_b;
					dz = dz + entity.func_70676_i(1).field_72449_c;
					// A position whose block is in this list ends the search; any other block is
					// skipped over, not treated as an obstacle.
					if (((world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz))).func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())
							|| (world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz))).func_177230_c() == Blocks.field_201940_ji.func_176223_P().func_177230_c())
							|| (world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz))).func_177230_c() == Blocks.field_201941_jj.func_176223_P().func_177230_c())
							|| (world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz))).func_177230_c() == Blocks.field_196642_W.func_176223_P().func_177230_c())
							|| (world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz))).func_177230_c() == Blocks.field_150349_c.func_176223_P().func_177230_c())
							|| (world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz))).func_177230_c() == Blocks.field_196554_aH.func_176223_P().func_177230_c())
							|| (world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz))).func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c())
							|| (world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz))).func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c()))) {
						// The target's state is passed to func_220075_c with the player's floored
						// position rather than the target's, and only then is the target cleared
						// with func_175655_b(..., false).
						if (world instanceof World) {
							Block.func_220075_c(world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz))), (World) world,
									new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
							world.func_175655_b(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz)), false);
						}
						// func_201670_d selects the call: when it is false, func_184133_a plays at
						// the block position with a null player; otherwise func_184134_a is called
						// with the raw doubles. Both use volume 2 and pitch 0.5.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz)),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_middle")),
									SoundCategory.NEUTRAL, 2, 0.5F);
						} else {
							((World) world).func_184134_a(dx, dy, dz,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_middle")),
									SoundCategory.NEUTRAL, 2, 0.5F, false);
						}
						// Flag 3 is passed to func_180501_a for the target block and again for
						// each neighbour placement below.
						world.func_180501_a(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz)), Blocks.field_196626_Q.func_176223_P(), 3);
						// Each of the six face neighbours is tried on its own: Math.random() >=
						// 0.7 passes about 30% of the time, and only a neighbour that is
						// Blocks.field_150350_a is replaced. With all six eligible, about 1.8 are
						// filled per trigger on average.
						if (Math.random() >= 0.7 && (world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy + 1), (int) Math.floor(dz))).func_177230_c() == Blocks.field_150350_a
								.func_176223_P().func_177230_c())) {
							world.func_180501_a(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy + 1), (int) Math.floor(dz)), Blocks.field_196642_W.func_176223_P(), 3);
						}
						if (Math.random() >= 0.7 && (world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy - 1), (int) Math.floor(dz))).func_177230_c() == Blocks.field_150350_a
								.func_176223_P().func_177230_c())) {
							world.func_180501_a(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy - 1), (int) Math.floor(dz)), Blocks.field_196642_W.func_176223_P(), 3);
						}
						if (Math.random() >= 0.7 && (world.func_180495_p(new BlockPos((int) Math.floor(dx + 1), (int) Math.floor(dy), (int) Math.floor(dz))).func_177230_c() == Blocks.field_150350_a
								.func_176223_P().func_177230_c())) {
							world.func_180501_a(new BlockPos((int) Math.floor(dx + 1), (int) Math.floor(dy), (int) Math.floor(dz)), Blocks.field_196642_W.func_176223_P(), 3);
						}
						if (Math.random() >= 0.7 && (world.func_180495_p(new BlockPos((int) Math.floor(dx - 1), (int) Math.floor(dy), (int) Math.floor(dz))).func_177230_c() == Blocks.field_150350_a
								.func_176223_P().func_177230_c())) {
							world.func_180501_a(new BlockPos((int) Math.floor(dx - 1), (int) Math.floor(dy), (int) Math.floor(dz)), Blocks.field_196642_W.func_176223_P(), 3);
						}
						if (Math.random() >= 0.7 && (world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz + 1))).func_177230_c() == Blocks.field_150350_a
								.func_176223_P().func_177230_c())) {
							world.func_180501_a(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz + 1)), Blocks.field_196642_W.func_176223_P(), 3);
						}
						if (Math.random() >= 0.7 && (world.func_180495_p(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz - 1))).func_177230_c() == Blocks.field_150350_a
								.func_176223_P().func_177230_c())) {
							world.func_180501_a(new BlockPos((int) Math.floor(dx), (int) Math.floor(dy), (int) Math.floor(dz - 1)), Blocks.field_196642_W.func_176223_P(), 3);
						}
						// The cooldown depends on LivingwoodEffectPotion: with it, field_76438_s
						// lasts 3 ticks, so the check at the ability gate allows a new trigger
						// sooner. Without it, the effect lasts 10 ticks.
						if (new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == LivingwoodEffectPotion.potion)
											return true;
									}
								}
								return false;
							}
						}.check(entity)) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 3, 150, true, true));
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 5, 2, true, true));
						} else {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 10, 100, true, true));
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 12, 40, true, true));
						}
						// Stops at the first matching block, so one trigger converts at most one
						// block and applies its effects once per tick.
						break;
					}
				}
			}
		}
	}
}
