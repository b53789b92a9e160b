/*
 * Runs on every player tick and applies a set of status effects to players whose
 * PlaceWhereYouCameFrom capability value is 3. onPlayerTick packs the player, its world and its
 * position into a dependency map, and executeProcedure validates that map before acting. Most
 * amplifiers scale with the player's field_71068_ca value, and non-players count as 0. Which
 * effect set applies depends on the func_72935_r and func_201696_r checks made against the world
 * from func_71218_a(World.field_234918_g_). The procedure then uses the Cancel flag to decide on
 * Effects.field_76429_m, and rescales any SatiatedPotion effect whose amplifier no longer matches
 * that value.
 */
package net.mcreator.theplacewhereyoucamefrom.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromMod;
import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModElements;
import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModVariables;
import net.mcreator.theplacewhereyoucamefrom.potion.SatiatedPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@TheplacewhereyoucamefromModElements.ModElement.Tag
public class UndeadMainProcedure extends TheplacewhereyoucamefromModElements.ModElement {
	public UndeadMainProcedure(TheplacewhereyoucamefromModElements instance) {
		super(instance, 42);
		// Registering on the Forge event bus is what lets onPlayerTick receive tick events.
		// Without this call the procedure never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * PlayerTickEvent fires in both a START and an END phase. Filtering on END makes the work run
	 * once per tick, not twice.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// These keys must match the names executeProcedure reads back. A misspelt key makes it
			// log a warning and return.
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
		// Each guard returns before any effect is applied. A key that is absent logs a warning,
		// while a key present but mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TheplacewhereyoucamefromMod.LOGGER.warn("Failed to load dependency entity for procedure UndeadMain!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TheplacewhereyoucamefromMod.LOGGER.warn("Failed to load dependency x for procedure UndeadMain!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TheplacewhereyoucamefromMod.LOGGER.warn("Failed to load dependency y for procedure UndeadMain!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TheplacewhereyoucamefromMod.LOGGER.warn("Failed to load dependency z for procedure UndeadMain!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TheplacewhereyoucamefromMod.LOGGER.warn("Failed to load dependency world for procedure UndeadMain!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer value is unboxed and widened. Any other type is cast to Double, so a Float or
		// Long here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		boolean Cancel = false;
		boolean InSun = false;
		double OldTime = 0;
		// If the entity lacks the capability, a fresh default PlayerVariables is compared instead.
		// The whole procedure only acts when the value equals 3.
		if (3 == entity.getCapability(TheplacewhereyoucamefromModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheplacewhereyoucamefromModVariables.PlayerVariables()).PlaceWhereYouCameFrom) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 600, 0, true, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 600, 0, true, false));
			// On a non-server world this block is skipped, so InSun stays false and neither effect
			// set below is applied.
			if (world instanceof ServerWorld) {
				IWorld _worldorig = world;
				// The world is swapped for the one from func_71218_a(World.field_234918_g_), so
				// the checks below read that world at the player's coordinates, whatever world the
				// player is in. It may be null, which skips both branches.
				world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
				if (world != null) {
					// The else branch, which sets InSun, runs only when the world is a World whose
					// func_72935_r is true and func_201696_r at the floored position is at least
					// 15. Failing either test leads here.
					if (!(world instanceof World && ((World) world).func_72935_r())
							|| !(world.func_201696_r(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))) >= 15)) {
						// This branch adds effects only while SatiatedPotion is active on the
						// entity.
						if (new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == SatiatedPotion.potion)
											return true;
									}
								}
								return false;
							}
						}.check(entity)) {
							InSun = false;
							// Each threshold follows the same rule: the amplifier is floor(v/15) -
							// 1, where v is field_71068_ca, so the effect starts once v reaches
							// 15. For v = 47, floor(3.13) = 3 and the amplifier is 2. Each 20-tick
							// effect is renewed every tick while the conditions hold.
							if (0 <= Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 15) - 1) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 20,
											(int) (Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 15) - 1),
											true, false));
							}
							// Same rule with divisor 20, so it starts at v = 20. For v = 47 the
							// amplifier is 1.
							if (0 <= Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 20) - 1) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 20,
											(int) (Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 20) - 1),
											true, false));
							}
							// Divisor 30, so it starts at v = 30. For v = 47 the amplifier is 0.
							if (0 <= Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 30) - 1) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 20,
											(int) (Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 30) - 1),
											true, false));
							}
							// Divisor 40, so it starts at v = 40.
							if (0 <= Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 40) - 1) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 20,
											(int) (Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 40) - 1),
											true, false));
							}
							// Divisor 50, so it starts at v = 50. Unlike the others, both effects
							// here pass false as the ambient argument of EffectInstance.
							if (0 <= Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 50) - 1) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_180152_w, 20,
											(int) (Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 50) - 1),
											false, false));
								// This second effect always has amplifier 0, whatever v is above
								// 50.
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 20, 0, false, false));
							}
						}
					} else {
						// Divisors here are 10, 15 and 20. For v = 25 they give amplifiers 1, 0
						// and 0, and the field_82731_v effect below gets 1.
						InSun = true;
						if (0 <= Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 10) - 1) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 20,
										(int) (Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 10) - 1),
										true, false));
						}
						if (0 <= Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 15) - 1) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 20,
										(int) (Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 15) - 1),
										true, false));
						}
						if (0 <= Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 20) - 1) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 20,
										(int) (Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 20) - 1),
										true, false));
							// Unlike the effects above, this amplifier has no -1, so it applies
							// from 0 upward once the value reaches 20. Because it is added before
							// the wither check below, Cancel is cleared in the same tick.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 20,
										(int) Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 20), true,
										false));
						}
					}
				}
				// Restores the player's own world, so the code after this block sees the original
				// reference.
				world = _worldorig;
			}
			// Cancel stays true only if InSun is false, no field_82731_v effect is active,
			// func_70027_ad is false, and func_71024_bL().func_75116_a() is above 1. Non-players
			// read 0 there, so Cancel is always cleared for them.
			Cancel = true;
			if (InSun) {
				Cancel = false;
			}
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_82731_v)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				Cancel = false;
			}
			if (entity.func_70027_ad()) {
				Cancel = false;
			}
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) <= 1) {
				Cancel = false;
			}
			// The 4-tick effect uses floor(v/10) with no -1, so it applies from v = 0 with
			// amplifier 0.
			if (Cancel) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 4,
							(int) Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 10), true, false));
			}
			// With SatiatedPotion active, func_75114_a(20) is called on the player's
			// func_71024_bL(). Otherwise a 10-tick field_76438_s effect is added, clamped to a
			// non-negative amplifier, with its last argument true.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == SatiatedPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a(20);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 10,
							(int) Math.max(0, Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 10)), false, true));
			}
			// Each anonymous check returns the value of the first SatiatedPotion instance found,
			// or 0 when none exists. The rescale runs only if that instance has a positive
			// duration and its amplifier differs from max(0, floor(v/10)).
			if (0 < new Object() {
				int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == SatiatedPotion.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) && new Object() {
				int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == SatiatedPotion.potion)
								return effect.func_76458_c();
						}
					}
					return 0;
				}
			}.check(entity) != Math.max(0, Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 10))) {
				// OldTime is duration times (amplifier + 1). For duration 600 and amplifier 0,
				// that gives 600.
				OldTime = (new Object() {
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == SatiatedPotion.potion)
									return effect.func_76459_b();
							}
						}
						return 0;
					}
				}.check(entity)) * (new Object() {
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == SatiatedPotion.potion)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity) + 1);
				// The old instance is removed first, so the re-added effect carries exactly the
				// new duration and amplifier.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(SatiatedPotion.potion);
				// The new duration is OldTime / max(1, floor(v/10 + 1)) and the amplifier is
				// max(0, floor(v/10)). For v = 25 and OldTime = 600, the amplifier becomes 2 and
				// the duration 600 / 3 = 200, so 200 × 3 keeps the product near 600.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(SatiatedPotion.potion, (int) (OldTime / Math.max(1,
							Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 10 + 1))),
							(int) Math.max(0, Math.floor((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) / 10)), false,
							false));
			}
		}
	}
}
