/*
 * When a player logs in on the server, reads that player's PlaceWhereYouCameFrom variable. If the
 * value is 0, it opens selection page 0 at the block the player stands on. The page stays the only
 * way to set the value, so this check repeats at every login until a choice is stored.
 */
package net.mcreator.theplacewhereyoucamefrom.procedures;

import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModElements;
import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModVariables;
import net.mcreator.theplacewhereyoucamefrom.gui.SelectionGuiGui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@TheplacewhereyoucamefromModElements.ModElement.Tag
public class FirstLoginProcedure extends TheplacewhereyoucamefromModElements.ModElement {
	public FirstLoginProcedure(TheplacewhereyoucamefromModElements instance) {
		super(instance, 43);
		// Login is a game event, so the listener goes on the Forge bus and not on the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		Entity entity = event.getPlayer();
		// A player who has not chosen yet (0) gets the first page, at their position.
		if (entity instanceof ServerPlayerEntity && 0 == entity.getCapability(TheplacewhereyoucamefromModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheplacewhereyoucamefromModVariables.PlayerVariables()).PlaceWhereYouCameFrom)
			SelectionGuiGui.open((ServerPlayerEntity) entity, 0, entity.func_233580_cy_());
	}
}
