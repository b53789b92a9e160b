/*
 * Builds and owns the mod's elements: the constructor makes each one, hands it this object so it
 * can add network messages, then sorts the list by sortid. addNetworkMessage gives each message
 * the next id on the shared channel in the order the constructors call it, so message ids follow
 * the constructor list while the setup hooks follow sortid. ModElement is the base every element
 * extends, with empty hooks for the two setup events.
 */
package net.mcreator.theplacewhereyoucamefrom;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.theplacewhereyoucamefrom.gui.DeathwormSelectionGui;
import net.mcreator.theplacewhereyoucamefrom.gui.EnderDudeSelectionGui;
import net.mcreator.theplacewhereyoucamefrom.gui.GasBagSelectionGui;
import net.mcreator.theplacewhereyoucamefrom.gui.LivingWoodSelectionGui;
import net.mcreator.theplacewhereyoucamefrom.gui.MutatedSelectionGui;
import net.mcreator.theplacewhereyoucamefrom.gui.NoSelectionGui;
import net.mcreator.theplacewhereyoucamefrom.gui.ObsidianGolemSelectionGui;
import net.mcreator.theplacewhereyoucamefrom.gui.PlaneswalkerSelectionGui;
import net.mcreator.theplacewhereyoucamefrom.gui.SelectionGuiGui;
import net.mcreator.theplacewhereyoucamefrom.keybind.AbilityKeyBinding;
import net.mcreator.theplacewhereyoucamefrom.potion.LivingwoodEffectPotion;
import net.mcreator.theplacewhereyoucamefrom.potion.SatiatedPotion;
import net.mcreator.theplacewhereyoucamefrom.procedures.FirstLoginProcedure;
import net.mcreator.theplacewhereyoucamefrom.procedures.LivingwoodMainProcedure;
import net.mcreator.theplacewhereyoucamefrom.procedures.UndeadMainProcedure;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

public class TheplacewhereyoucamefromModElements {
	/**
	 * Public and returned as is by getElements, so callers read and can change this same list.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Next free message id; it starts at 0 and rises by one per registered message.
	 */
	private int messageID = 0;

	public TheplacewhereyoucamefromModElements() {
		// The variables handler goes on the game-wide event bus, where its attach and clone
		// listeners run; its constructor also hooks capability registration to the mod bus.
		MinecraftForge.EVENT_BUS.register(new TheplacewhereyoucamefromModVariables());
		// Every class tagged ModElement.Tag; this list stands in for Forge's scan of the annotation.
		for (Function<TheplacewhereyoucamefromModElements, ModElement> element : Arrays.<Function<TheplacewhereyoucamefromModElements, ModElement>>asList(
				SelectionGuiGui::new, NoSelectionGui::new, GasBagSelectionGui::new, LivingWoodSelectionGui::new, DeathwormSelectionGui::new,
				EnderDudeSelectionGui::new, MutatedSelectionGui::new, ObsidianGolemSelectionGui::new, PlaneswalkerSelectionGui::new,
				LivingwoodEffectPotion::new, SatiatedPotion::new, LivingwoodMainProcedure::new, UndeadMainProcedure::new, FirstLoginProcedure::new,
				AbilityKeyBinding::new))
			elements.add(element.apply(this));
		// The sort is stable, so elements with equal sortid keep their constructor order.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Example: SelectionGuiGui adds no message, so NoSelectionGui gets 0 and
		// PlaneswalkerSelectionGui 7; moving a class in the list above shifts every later id.
		TheplacewhereyoucamefromMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TheplacewhereyoucamefromModElements elements;
		/**
		 * Lower values get init and clientLoad first; the shown elements use 1 to 9.
		 */
		protected final int sortid;

		public ModElement(TheplacewhereyoucamefromModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Does nothing by default; elements override only the hooks they need.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}
	}
}
