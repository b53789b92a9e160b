/*
 * Runs the selection screen: a start screen plus eight pages in a fixed ring, each with its own
 * container type. open wraps a page number onto the ring and opens that page for a server player,
 * passing the position along so GuiContainerMod can read it back. A button press travels as the
 * page's own ButtonPressedMessage, whose handler queues handleButtonAction on the server: Next and
 * Previous open the neighbouring page, while Select writes that page's entry of VALUES into the
 * player's capability and then calls func_71053_j. pages() and VALUES line up by index, so they
 * must change together.
 */
package net.mcreator.theplacewhereyoucamefrom.gui;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModElements;
import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModVariables;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The selection screen with no buttons, and what the eight selection pages share: their container, their button
 * message and what their buttons do.
 */
@TheplacewhereyoucamefromModElements.ModElement.Tag
public class SelectionGuiGui extends TheplacewhereyoucamefromModElements.ModElement {
	/**
	 * The lambda reads containerType only when a container is made, by which time this field is
	 * set.
	 */
	static final ContainerType<GuiContainerMod> containerType = IForgeContainerType
			.create((id, inv, extraData) -> new GuiContainerMod(SelectionGuiGui.containerType, id, inv, extraData));
	/** The value Select stores on each page of pages(). 0 is no choice yet; 3 is Undead's, which has no page. */
	private static final double[] VALUES = {1, 2, 4, 5, 6, 7, 8, 9};

	public SelectionGuiGui(TheplacewhereyoucamefromModElements instance) {
		// sortid 1 puts this element first; it registers no message, so the page message ids start
		// at NoSelectionGui.
		super(instance, 1);
		registerContainer(containerType, "selection_gui");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, SelectionGuiGuiWindow::new);
	}

	/** The pages in the order Next goes through them; Previous goes back, and both wrap round. */
	private static List<ContainerType<?>> pages() {
		// Builds a new list on each call; index i here pairs with VALUES[i].
		return Arrays.asList(NoSelectionGui.containerType, GasBagSelectionGui.containerType, LivingWoodSelectionGui.containerType,
				DeathwormSelectionGui.containerType, EnderDudeSelectionGui.containerType, MutatedSelectionGui.containerType,
				ObsidianGolemSelectionGui.containerType, PlaneswalkerSelectionGui.containerType);
	}

	/** Registers a screen's container type under its texture's name. */
	static void registerContainer(ContainerType<?> type, String name) {
		FMLJavaModLoadingContext.get().getModEventBus().register(new Object() {
			@SubscribeEvent
			public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
				// Runs only when the registry event fires, after construction; the name also
				// becomes the page title in open.
				event.getRegistry().register(type.setRegistryName("theplacewhereyoucamefrom", name));
			}
		});
	}

	/** Opens page number {@code page} of pages(), counted round, for the player at the position. */
	public static void open(ServerPlayerEntity player, int page, BlockPos pos) {
		// floorMod wraps both ways over 8 pages: 8 gives 0 and -1 gives 7, so Next on the last
		// page and Previous on the first stay on the ring.
		ContainerType<?> type = pages().get(Math.floorMod(page, pages().size()));
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				// The title is the func_110623_a() text of the registry name that
				// registerContainer gave the type.
				return new StringTextComponent(type.getRegistryName().func_110623_a());
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				// This position is the first thing GuiContainerMod's constructor reads; the client
				// gets the same pos from openGui's last argument.
				return type.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
	}

	/** Next (0) and Previous (1) open the next or previous page, on the server; Select (2) stores the page's value and closes it. */
	static void handleButtonAction(ContainerType<?> page, PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		// Example: a press on LivingWoodSelectionGui gives 2, so Next opens index 3, Previous
		// index 1 and Select stores VALUES[2] = 4.
		int index = pages().indexOf(page);
		// Opening needs a server player, so on other entities Next and Previous do nothing; ids
		// other than 0, 1 and 2 match no branch.
		if (buttonID == 0 && entity instanceof ServerPlayerEntity)
			open((ServerPlayerEntity) entity, index + 1, new BlockPos(x, y, z));
		if (buttonID == 1 && entity instanceof ServerPlayerEntity)
			open((ServerPlayerEntity) entity, index - 1, new BlockPos(x, y, z));
		// If the capability is absent nothing is stored, but func_71053_j still runs.
		if (buttonID == 2) {
			entity.getCapability(TheplacewhereyoucamefromModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> capability.PlaceWhereYouCameFrom = VALUES[index]);
			entity.func_71053_j();
		}
	}

	public static class GuiContainerMod extends Container {
		/**
		 * Set once in the constructor from the opening player and the position in extraData.
		 */
		World world;
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Must stay the first read from extraData, matching what open wrote.
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Returns true for any player.
			return true;
		}
	}

	/** A page's button press; each page has a kind of its own, so the server knows the page. */
	public static class ButtonPressedMessage {
		/**
		 * Never written to the buffer; each page's subclass constructor supplies it on both sides.
		 */
		final ContainerType<?> page;
		final int buttonID, x, y, z;

		ButtonPressedMessage(ContainerType<?> page, int buttonID, int x, int y, int z) {
			this.page = page;
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		ButtonPressedMessage(ContainerType<?> page, PacketBuffer buffer) {
			// Reads the four ints in the order buffer() writes them; changing one side alone
			// scrambles the fields.
			this(page, buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the action later on the server's main thread, with the sending
			// player as the entity.
			context.enqueueWork(() -> handleButtonAction(message.page, context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}
}
