/*
 * Helpers the tests share: start loads the mod class into a new Game, vars fetches a player's
 * variables, and effect formats one active effect for comparison.
 */
package net.mcreator.theplacewhereyoucamefrom;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import standin.Game;

/** A new game in the stand-in with the mod loaded, and what the tests read of it. */
class TestGame {
	static Game start() throws ReflectiveOperationException {
		Game.load(TheplacewhereyoucamefromMod.class);
		return new Game();
	}

	static TheplacewhereyoucamefromModVariables.PlayerVariables vars(Entity entity) {
		// orElseThrow makes a missing capability fail the test, where FirstLoginProcedure would
		// fall back to defaults.
		return entity.getCapability(TheplacewhereyoucamefromModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	/** The entity's active effect of that kind, as "amplifier/duration", or null. */
	static String effect(LivingEntity entity, Effect effect) {
		// The first instance of the given effect wins. For example, amplifier 0 with 60 ticks left
		// gives "0/60".
		for (EffectInstance active : entity.func_70651_bq())
			if (active.func_188419_a() == effect)
				return active.func_76458_c() + "/" + active.func_76459_b();
		return null;
	}
}
