// Stand-in (stubs/): the host's part, as Forge and Minecraft run a mod in single player, for the tests and the example.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.potion.Effect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
	private static boolean loaded;
	public final Minecraft minecraft = Minecraft.func_71410_x();
	public final MinecraftServer server = new MinecraftServer();
	public final ServerWorld world = server.overworld;
	public final ServerPlayerEntity player;
	public final ClientPlayerEntity clientPlayer;

	/** Loads the mod as Forge does, once a run: constructs it, posts the registry events, then common and client setup. */
	public static void load(Class<?> modClass) throws ReflectiveOperationException {
		if (loaded)
			return;
		loaded = true;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modClass.getConstructor().newInstance();
		// Only these two registry events are posted, where Forge posts one per registry.
		modBus.post(new RegistryEvent.Register<>(Effect.class, ForgeRegistries.POTIONS));
		modBus.post(new RegistryEvent.Register<>(ContainerType.class, ForgeRegistries.CONTAINERS));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
	}

	/** A new single-player game in a daylit overworld: its player on the server and the client, at 0.5 64 0.5, not yet logged in. */
	public Game() {
		minecraft.field_71462_r = null;
		minecraft.server = server;
		server.player = player = new ServerPlayerEntity(world);
		minecraft.field_71439_g = clientPlayer = new ClientPlayerEntity(new ClientWorld());
		player.func_70107_b(0.5, 64, 0.5);
		clientPlayer.func_70107_b(0.5, 64, 0.5);
	}

	public void login() {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Only the two players tick; the worlds themselves do not.
			player.func_70071_h_();
			clientPlayer.func_70071_h_();
		}
	}

	/** A key pressed or released, as the game's keyboard handler passes it on: a press to the open screen, then either to Forge. */
	public void key(int keyCode, boolean press) {
		if (press && minecraft.field_71462_r != null)
			minecraft.field_71462_r.func_231046_a_(keyCode, 0, 0);
		// Scan code and modifiers are always 0 here.
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(keyCode, 0, press ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE, 0));
	}

	public void escape() {
		key(GLFW.GLFW_KEY_ESCAPE, true);
	}

	/** The key of the binding registered under that description. */
	public int keyCode(String description) {
		for (KeyBinding binding : ClientRegistry.KEY_BINDINGS)
			if (binding.func_151464_g().equals(description))
				return binding.getKey().func_197937_c();
		throw new IllegalArgumentException("No key binding " + description);
	}

	public void press(String label) {
		Screen screen = minecraft.field_71462_r;
		for (Widget button : screen == null ? new ArrayList<Widget>() : screen.field_230710_m_) {
			if (button.func_230458_i_().func_150261_e().equals(label)) {
				button.func_230930_b_();
				return;
			}
		}
		throw new IllegalArgumentException("No button \"" + label + "\" on the open screen");
	}

	/** Draws the open screen and gives the lines it wrote, or null when no screen is open. */
	public List<String> draw() {
		if (minecraft.field_71462_r == null)
			return null;
		minecraft.field_71466_p.lines.clear();
		minecraft.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
		return new ArrayList<>(minecraft.field_71466_p.lines);
	}
}
