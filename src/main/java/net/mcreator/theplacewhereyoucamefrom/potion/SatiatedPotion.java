/*
 * Registers the beneficial effect theplacewhereyoucamefrom:satiated on the mod event bus, and
 * keeps the registered instance in the static field potion. That field is null until the Effect
 * registry event has fired.
 */
package net.mcreator.theplacewhereyoucamefrom.potion;

import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@TheplacewhereyoucamefromModElements.ModElement.Tag
public class SatiatedPotion extends TheplacewhereyoucamefromModElements.ModElement {
	public static Effect potion;

	public SatiatedPotion(TheplacewhereyoucamefromModElements instance) {
		super(instance, 11);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// Effect's constructor is protected, hence the empty subclass. The field and the registry
		// end up holding one and the same object.
		event.getRegistry().register(potion = new Effect(EffectType.BENEFICIAL, -6697729) {
		}.setRegistryName("theplacewhereyoucamefrom", "satiated"));
	}
}
