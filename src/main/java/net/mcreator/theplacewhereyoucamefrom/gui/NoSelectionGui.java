/*
 * NoSelection page of the selection screen, first in SelectionGuiGui's ring of pages. It has its
 * own container type and message kind and passes the shared work to SelectionGuiGui: construction
 * registers the message and the type named "no_selection", and clientLoad ties the type to
 * NoSelectionGuiWindow. Presses here resolve to index 0, so Select stores 1, Next opens GasBag and
 * Previous wraps round to Planeswalker.
 */
package net.mcreator.theplacewhereyoucamefrom.gui;

import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModElements;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@TheplacewhereyoucamefromModElements.ModElement.Tag
public class NoSelectionGui extends TheplacewhereyoucamefromModElements.ModElement {
	/**
	 * The factory runs after class setup, so GuiContainerMod below always receives this type set.
	 */
	static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);

	public NoSelectionGui(TheplacewhereyoucamefromModElements instance) {
		super(instance, 2);
		// First page message, so it gets id 0; sortid 2 only orders the setup hooks.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		SelectionGuiGui.registerContainer(containerType, "no_selection");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, NoSelectionGuiWindow::new);
	}

	public static class GuiContainerMod extends SelectionGuiGui.GuiContainerMod {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends SelectionGuiGui.ButtonPressedMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(containerType, buttonID, x, y, z);
		}

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Only four ints come off the buffer; the page is this class's type, chosen by message
			// id.
			super(containerType, buffer);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		SelectionGuiGui.handleButtonAction(containerType, entity, buttonID, x, y, z);
	}
}
