/*
 * Pins what the per-tick procedures do for choice 4 (Livingwood) and choice 3 (Undead). Each test
 * sets up light, daytime, water, experience level, food or effects in a test Game, ticks once or
 * twice, and reads active effects as "amplifier/duration" strings through TestGame.effect. The
 * last test attaches a log appender to check that a procedure called without an entity only warns.
 * Every Game is fresh, so state never carries from one test to another.
 */
package net.mcreator.theplacewhereyoucamefrom;

import static net.mcreator.theplacewhereyoucamefrom.TestGame.effect;
import static net.mcreator.theplacewhereyoucamefrom.TestGame.start;
import static net.mcreator.theplacewhereyoucamefrom.TestGame.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

import net.mcreator.theplacewhereyoucamefrom.potion.LivingwoodEffectPotion;
import net.mcreator.theplacewhereyoucamefrom.potion.SatiatedPotion;
import net.mcreator.theplacewhereyoucamefrom.procedures.LivingwoodMainProcedure;
import net.mcreator.theplacewhereyoucamefrom.procedures.UndeadMainProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import standin.Game;

class ProceduresTest {
	/**
	 * Each call gives a fresh game with only the choice set. The value is a double because it is
	 * assigned straight to PlaceWhereYouCameFrom.
	 */
	private static Game kind(double place) throws ReflectiveOperationException {
		Game game = start();
		vars(game.player).PlaceWhereYouCameFrom = place;
		return game;
	}

	@Test
	void livingwoodFeedsInTheSunAndHealsInWater() throws Exception {
		Game game = kind(4);
		// A light of 14 recorded one block above the player's position is already enough to
		// withhold the first effect.
		game.world.light.put(new BlockPos(0, 65, 0), 14);
		game.tick(1);
		assertNull(effect(game.player, Effects.field_76443_y), "shaded");
		game.world.light.clear();
		game.tick(1);
		// With no light entry, the first effect appears as amplifier 0 for 60 ticks.
		assertEquals("0/60", effect(game.player, Effects.field_76443_y));
		assertNull(effect(game.player, Effects.field_76428_l));
		game.world.daytime = false;
		game.world.func_180501_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P(), 3);
		game.tick(1);
		// At night it is not refreshed, so one tick takes 60 down to 59. The water placed at the
		// player's block gives the other two effects, 0/60 and 0/600.
		assertEquals("0/59", effect(game.player, Effects.field_76443_y), "not renewed at night");
		assertEquals("0/60", effect(game.player, Effects.field_76428_l));
		assertEquals("0/600", effect(game.player, Effects.field_76429_m));
	}

	@Test
	void theLivingwoodEffectKeepsALivingwoodFed() throws Exception {
		Game livingwood = kind(4), human = kind(1);
		for (Game game : Arrays.asList(livingwood, human)) {
			// Food is set to 5 in both games before the Livingwood effect is added with water
			// present.
			game.player.func_71024_bL().func_75114_a(5);
			game.player.func_195064_c(new EffectInstance(LivingwoodEffectPotion.potion, 100, 0, false, false));
			game.world.func_180501_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P(), 3);
			game.tick(1);
		}
		// Only the Livingwood player is fed, from 5 to 20. The human keeps 5, and the Livingwood
		// effect stays its only active effect, so nothing else is added.
		assertEquals(20, livingwood.player.func_71024_bL().func_75116_a());
		assertEquals(5, human.player.func_71024_bL().func_75116_a());
		assertEquals(Arrays.asList(LivingwoodEffectPotion.potion), Arrays.asList(human.player.func_70651_bq().stream().map(EffectInstance::func_188419_a).toArray()));
	}

	@Test
	void undeadSeesInTheDarkBreathesUnderWaterAndSuffersInTheSun() throws Exception {
		Game game = kind(3);
		// The level is set to 30 because the Undead buffs and Satiated's amplifier depend on it.
		// Haste, for instance, needs level 80.
		game.player.field_71068_ca = 30;
		game.tick(1);
		assertEquals("0/600", effect(game.player, Effects.field_76439_r));
		assertEquals("0/600", effect(game.player, Effects.field_76427_o));
		assertEquals("2/20", effect(game.player, Effects.field_76437_t));
		assertEquals("1/20", effect(game.player, Effects.field_76421_d));
		assertEquals("0/20", effect(game.player, Effects.field_76419_f));
		assertEquals("1/20", effect(game.player, Effects.field_82731_v));
		// Daytime is the default, so these are the sun penalties, including hunger at 3/10.
		// Resistance is withheld in the sun.
		assertEquals("3/10", effect(game.player, Effects.field_76438_s));
		assertNull(effect(game.player, Effects.field_76429_m), "no resistance in the sun");
	}

	@Test
	void undeadInTheDarkGetsTheBuffsOnlyWhenSatiated() throws Exception {
		Game game = kind(3);
		game.player.field_71068_ca = 30;
		game.world.daytime = false;
		game.tick(1);
		assertNull(effect(game.player, Effects.field_76424_c));
		// At night without Satiated no buff appears, but the 3/10 hunger still does.
		assertEquals("3/10", effect(game.player, Effects.field_76438_s));
		// Hunger is removed first, so the null check further down proves that a satiated player
		// does not get it again.
		game.player.func_195063_d(Effects.field_76438_s);
		game.player.func_71024_bL().func_75114_a(5);
		game.player.func_195064_c(new EffectInstance(SatiatedPotion.potion, 600, 3, false, false));
		game.tick(1);
		assertEquals("1/20", effect(game.player, Effects.field_76424_c));
		assertEquals("0/20", effect(game.player, Effects.field_76420_g));
		assertEquals("0/20", effect(game.player, Effects.field_76430_j));
		assertNull(effect(game.player, Effects.field_76422_e), "haste needs level 80");
		assertEquals("3/4", effect(game.player, Effects.field_76429_m));
		// Food goes from 5 to 20 while Satiated is active.
		assertEquals(20, game.player.func_71024_bL().func_75116_a());
		assertNull(effect(game.player, Effects.field_76438_s));
		// The amplifier stays 3 and only one tick is spent (600 becomes 599), because amplifier 3
		// already suits level 30.
		assertEquals("3/599", effect(game.player, SatiatedPotion.potion), "its amplifier fits level 30");
	}

	@Test
	void satiatedIsRescaledWhenItsAmplifierNoLongerFitsTheLevel() throws Exception {
		Game game = kind(3);
		game.player.field_71068_ca = 30;
		game.player.func_195064_c(new EffectInstance(SatiatedPotion.potion, 600, 0, false, false));
		game.tick(1);
		// Worked example: one tick leaves 599 ticks at amplifier 0, and 599 / (3 + 1) gives 149
		// with the remainder of 3 dropped.
		assertEquals("3/149", effect(game.player, SatiatedPotion.potion), "599 ticks at amplifier 0 make 599 / 4 at amplifier 3");
	}

	@Test
	void aProcedureGivenNoEntityWarnsAndChangesNothing() throws Exception {
		Game game = kind(4);
		List<String> warnings = new ArrayList<>();
		// The cast requires log4j core to be the logging backend. The appender collects the
		// formatted text of each message.
		Logger logger = (Logger) TheplacewhereyoucamefromMod.LOGGER;
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		logger.addAppender(appender);
		// The level is set to WARN so that the warnings reach the appender.
		logger.setLevel(Level.WARN);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 0.5);
		dependencies.put("y", 64.0);
		dependencies.put("z", 0.5);
		dependencies.put("world", game.world);
		// "entity" is missing from the map here, so each of the two procedures logs one warning.
		LivingwoodMainProcedure.executeProcedure(dependencies);
		UndeadMainProcedure.executeProcedure(dependencies);
		dependencies.put("entity", null);
		// With the key present but null, the procedure writes no warning, since only two warnings
		// are expected, and it still changes nothing.
		LivingwoodMainProcedure.executeProcedure(dependencies);
		logger.removeAppender(appender);
		assertEquals(Arrays.asList("Failed to load dependency entity for procedure LivingwoodMain!", "Failed to load dependency entity for procedure UndeadMain!"),
				warnings);
		// Neither effects nor blocks changed in any of the three calls.
		assertTrue(game.player.func_70651_bq().isEmpty());
		assertTrue(game.world.blocks.isEmpty());
	}
}
