/*
 * Forge entry point: building the mod builds the element list, whose constructors register their
 * container types and network messages, and then the mod subscribes itself to the mod event bus to
 * pass each setup event on to every element. PACKET_HANDLER is the one channel all those messages
 * share, with ids handed out by the element list.
 */
package net.mcreator.theplacewhereyoucamefrom;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("theplacewhereyoucamefrom")
public class TheplacewhereyoucamefromMod {
	public static final Logger LOGGER = LogManager.getLogger(TheplacewhereyoucamefromMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server each accept only the exact string "1", so both sides need the same value
	 * to connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("theplacewhereyoucamefrom", "theplacewhereyoucamefrom"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public TheplacewhereyoucamefromModElements elements;

	public TheplacewhereyoucamefromMod() {
		// The elements must exist before the setup events arrive, since init and clientLoad only
		// walk this list.
		elements = new TheplacewhereyoucamefromModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Runs in sortid order, because the list was sorted when it was built.
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		// Same sortid order as init; each element's clientLoad is client-only.
		elements.getElements().forEach(element -> element.clientLoad(event));
	}
}
