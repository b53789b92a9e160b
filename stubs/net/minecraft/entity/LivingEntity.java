// Stand-in (stubs/) for Minecraft 1.16.5: active effects, counted down each tick.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();

	public LivingEntity(World world) {
		super(world);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	/** Adds an effect; one already active gives way only to a stronger one, or to an as strong and longer one. */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = effects.get(effect.func_188419_a());
		if (old != null && (effect.func_76458_c() < old.func_76458_c()
				|| effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() <= old.func_76459_b()))
			return false;
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public boolean func_195063_d(Effect effect) {
		return effects.remove(effect) != null;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Only counts durations down, while in Minecraft each active effect also acts on the
		// entity every tick.
		effects.values().removeIf(effect -> !effect.tick());
	}
}
