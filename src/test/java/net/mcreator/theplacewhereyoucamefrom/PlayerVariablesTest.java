/*
 * Stores a choice and the ability flag, writes the player to NBT and reads the NBT into a new
 * player, then posts a death Clone event to a second new player. This checks that the variables
 * travel with both saving and respawning.
 */
package net.mcreator.theplacewhereyoucamefrom;

import static net.mcreator.theplacewhereyoucamefrom.TestGame.start;
import static net.mcreator.theplacewhereyoucamefrom.TestGame.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import standin.Game;

class PlayerVariablesTest {
	@Test
	void theChoiceSurvivesSavingLoadingAndRespawn() throws Exception {
		Game game = start();
		vars(game.player).PlaceWhereYouCameFrom = 6;
		vars(game.player).AbilityPressed = true;
		// The capability data must ride inside the entity's own NBT, because only that compound
		// reaches the loaded player.
		CompoundNBT saved = game.player.func_189511_e(new CompoundNBT());
		ServerPlayerEntity loaded = new ServerPlayerEntity(game.world);
		loaded.func_70020_e(saved);
		assertEquals(6, vars(loaded).PlaceWhereYouCameFrom);
		assertTrue(vars(loaded).AbilityPressed);
		ServerPlayerEntity respawned = new ServerPlayerEntity(game.world);
		// The third argument is true, meaning the clone follows a death. Only the choice is
		// asserted afterwards, so this test does not require AbilityPressed to survive respawn.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, game.player, true));
		assertEquals(6, vars(respawned).PlaceWhereYouCameFrom);
	}
}
