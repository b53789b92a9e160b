/*
 * Drives a test Game with R key presses and ticks. The tests check that AbilityPressed follows the
 * key, that an open screen blocks it, and that for choice 4 a held key grows one oak_wood block
 * with a sound and then a hunger and slowness cooldown.
 */
package net.mcreator.theplacewhereyoucamefrom;

import static net.mcreator.theplacewhereyoucamefrom.TestGame.effect;
import static net.mcreator.theplacewhereyoucamefrom.TestGame.start;
import static net.mcreator.theplacewhereyoucamefrom.TestGame.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.theplacewhereyoucamefrom.potion.LivingwoodEffectPotion;
import net.minecraft.block.Blocks;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import standin.Game;

class AbilityKeyBindingTest {
	private static final String ABILITY = "key.theplacewhereyoucamefrom.ability";

	@Test
	void theKeySetsAbilityPressedWhileNoScreenIsOpen() throws Exception {
		Game game = start();
		// R is the default binding, and no rebinding happens in this test.
		assertEquals(GLFW.GLFW_KEY_R, game.keyCode(ABILITY));
		game.key(GLFW.GLFW_KEY_R, true);
		assertTrue(vars(game.player).AbilityPressed);
		game.key(GLFW.GLFW_KEY_R, false);
		assertFalse(vars(game.player).AbilityPressed);
		// A fresh player has choice 0, so login opens the selection page, and the press after it
		// never reaches the server.
		game.login();
		game.key(GLFW.GLFW_KEY_R, true);
		assertFalse(vars(game.player).AbilityPressed, "a screen is open");
	}

	@Test
	void aHeldKeyGrowsOneBranchAlongTheLookThenCoolsDown() throws Exception {
		// The cooldown (hunger, slowness) after a branch, without and with the Livingwood effect, one tick later.
		String[][] cooldowns = {{"100/9", "40/11"}, {"150/2", "2/4"}};
		for (String[] cooldown : cooldowns) {
			Game game = start();
			// The rows are compared by reference, so only the second row runs with the Livingwood
			// effect.
			if (cooldown == cooldowns[1])
				game.player.func_195064_c(new EffectInstance(LivingwoodEffectPotion.potion, 100, 0, false, false));
			vars(game.player).PlaceWhereYouCameFrom = 4;
			game.key(GLFW.GLFW_KEY_R, true);
			// Two ticks still leave one oak_wood block, so the key held across ticks grows a
			// single branch, not one per tick.
			game.tick(2);
			assertEquals(1, game.world.blocks.values().stream().filter(state -> state.func_177230_c() == Blocks.field_196626_Q).count());
			assertEquals("oak_wood", game.world.blocks.get(new BlockPos(0, 64, 2)).toString());
			// Exactly one sound is played, at the new block's position.
			assertEquals(Arrays.asList("minecraft:item.crossbow.loading_middle at 0 64 2"), game.world.sounds);
			// For example, "100/9" means hunger at amplifier 100 with 9 ticks left.
			assertEquals(cooldown[0], effect(game.player, Effects.field_76438_s));
			assertEquals(cooldown[1], effect(game.player, Effects.field_76421_d));
		}
	}

	@Test
	void belowZeroTheBranchGrowsInTheBlockLookedAt() throws Exception {
		Game game = start();
		vars(game.player).PlaceWhereYouCameFrom = 4;
		game.player.func_70107_b(0.5, 64, -0.5);
		game.player.look = new Vector3d(0.6, 0, -0.8);
		game.key(GLFW.GLFW_KEY_R, true);
		game.tick(1);
		// Truncating toward zero would give -2 here, so this position checks that negative
		// coordinates are floored.
		assertEquals("oak_wood", String.valueOf(game.world.blocks.get(new BlockPos(1, 64, -3))), "z -2.6 lies in block -3");
		assertEquals(Arrays.asList("minecraft:item.crossbow.loading_middle at 1 64 -3"), game.world.sounds);
	}
}
