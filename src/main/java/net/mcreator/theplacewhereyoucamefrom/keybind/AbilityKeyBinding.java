/*
 * Registers a client key, R by default and rebindable, and sends one boolean packet to the server
 * each time that key goes down or comes up. The server's handler copies the boolean into the
 * sender's player-variables capability, which other code can then poll. The constructor registers
 * the message type on every side, so the server can decode it. clientLoad must run before any key
 * event, because it creates keyBinding and also subscribes this object to key input. A press gives
 * true and a release gives false, so holding the key keeps the flag true until release.
 */
package net.mcreator.theplacewhereyoucamefrom.keybind;

import java.util.function.Supplier;

import org.lwjgl.glfw.GLFW;

import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromMod;
import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModElements;
import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/** The ability key: held down, it sets the player's AbilityPressed on the server. */
@TheplacewhereyoucamefromModElements.ModElement.Tag
public class AbilityKeyBinding extends TheplacewhereyoucamefromModElements.ModElement {
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keyBinding;

	public AbilityKeyBinding(TheplacewhereyoucamefromModElements instance) {
		super(instance, 44);
		// The encoder, the decoder constructor and the handler are tied together here, so buffer
		// and the PacketBuffer constructor must write and read the same fields in the same order,
		// which is a single boolean.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The handler compares against the binding's current key rather than this default, so a
		// player who rebinds the key still triggers it.
		keyBinding = new KeyBinding("key.theplacewhereyoucamefrom.ability", GLFW.GLFW_KEY_R, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keyBinding);
		// Subscribing only after the binding exists keeps onKeyInput from reading a null
		// keyBinding.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// GLFW_REPEAT events are skipped, so a held key sends exactly two packets: true on press
		// and false on release. Events that arrive while any screen is open, such as chat, are
		// ignored.
		if (Minecraft.func_71410_x().field_71462_r == null && event.getKey() == keyBinding.getKey().func_197937_c()
				&& (event.getAction() == GLFW.GLFW_PRESS || event.getAction() == GLFW.GLFW_RELEASE))
			TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(event.getAction() == GLFW.GLFW_PRESS));
	}

	public static class KeyBindingPressedMessage {
		boolean pressed;

		/**
		 * This is the decoder: it reads the one boolean that buffer wrote.
		 */
		public KeyBindingPressedMessage(PacketBuffer buffer) {
			this.pressed = buffer.readBoolean();
		}

		public KeyBindingPressedMessage(boolean pressed) {
			this.pressed = pressed;
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeBoolean(message.pressed);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the write onto the server thread, away from the network thread. A
			// sender without the capability is skipped with no error.
			context.enqueueWork(() -> context.getSender().getCapability(TheplacewhereyoucamefromModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.AbilityPressed = message.pressed));
			// Marking the packet handled tells Forge the message was consumed.
			context.setPacketHandled(true);
		}
	}
}
