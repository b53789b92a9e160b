/*
 * Covers registration and the selection screens. The tests check that loading registers both
 * effects and a screen factory for nine container types, and that the per-tick procedures run for
 * choices 3 and 4. They also check that each screen binds its own texture and draws its title
 * first, and that login opens the first page only while no choice exists. Next and Previous move
 * through the eight pages in a cycle, Select stores the choice on both server and client and then
 * closes the page, and Escape closes it with no choice made.
 */
package net.mcreator.theplacewhereyoucamefrom;

import static net.mcreator.theplacewhereyoucamefrom.TestGame.effect;
import static net.mcreator.theplacewhereyoucamefrom.TestGame.start;
import static net.mcreator.theplacewhereyoucamefrom.TestGame.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.mcreator.theplacewhereyoucamefrom.potion.LivingwoodEffectPotion;
import net.mcreator.theplacewhereyoucamefrom.potion.SatiatedPotion;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

class SelectionPagesTest {
	/** Each screen's container name, which is also its texture's, and the first line it draws. */
	private static final String[][] SCREENS = {{"no_selection", "Human - No Impact"}, {"gas_bag_selection", "Gas Bag - Low Impact"},
			{"living_wood_selection", "Livingwood - High Impact"}, {"deathworm_selection", "Deathworm - High Impact"},
			{"ender_dude_selection", "Ender Dude - Medium Impact"}, {"mutated_selection", "Mutated - Medium Impact"},
			{"obsidian_golem_selection", "Obsidian Golem - Medium Impact"}, {"planeswalker_selection", "Planeswalker - Low Impact"},
			{"selection_gui", null}};

	private static ContainerType<?> type(String name) {
		return ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("theplacewhereyoucamefrom", name));
	}

	/**
	 * Names the server player's open container by its registry path. It must only be called while
	 * a container is open.
	 */
	private static String serverPage(Game game) {
		return game.player.field_71070_bA.func_216957_a().getRegistryName().func_110623_a();
	}

	@Test
	void loadingCreatesEveryElement() throws Exception {
		Game game = start();
		assertSame(LivingwoodEffectPotion.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("theplacewhereyoucamefrom:livingwood_effect")));
		assertSame(SatiatedPotion.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("theplacewhereyoucamefrom:satiated")));
		for (String[] screen : SCREENS)
			assertNotNull(ScreenManager.getScreenFactory(type(screen[0])), screen[0]);
		vars(game.player).PlaceWhereYouCameFrom = 3;
		game.tick(1);
		assertNotNull(effect(game.player, Effects.field_76439_r), "UndeadMain ran");
		vars(game.player).PlaceWhereYouCameFrom = 4;
		game.tick(1);
		assertNotNull(effect(game.player, Effects.field_76443_y), "LivingwoodMain ran");
	}

	@Test
	void eachScreenOpensWithItsTextureAndLines() throws Exception {
		Game game = start();
		BlockPos pos = new BlockPos(1, 2, 3);
		for (String[] screen : SCREENS) {
			// This provider writes pos into the container's extra data, as the mod's own opening
			// would, so every container type is created the same way.
			NetworkHooks.openGui(game.player, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent(screen[0]);
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					return type(screen[0]).create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
				}
			}, pos);
			// draw gives the client screen's drawn lines in order. It gives an empty list for a
			// screen with no text and null when no screen is open.
			List<String> lines = game.draw();
			assertEquals(new ResourceLocation("theplacewhereyoucamefrom:textures/" + screen[0] + ".png"), game.minecraft.func_110434_K().bound);
			// An empty list is turned into null so that it matches the selection_gui row.
			assertEquals(screen[1], lines.isEmpty() ? null : lines.get(0));
		}
	}

	@Test
	void firstLoginOpensTheHumanPageUntilAChoiceIsMade() throws Exception {
		Game game = start();
		game.login();
		assertEquals("no_selection", serverPage(game));
		assertEquals("Human - No Impact", game.draw().get(0));
		// A second game with choice 5 already set gets no container and no screen at login.
		Game chosen = start();
		vars(chosen.player).PlaceWhereYouCameFrom = 5;
		chosen.login();
		assertNull(chosen.player.field_71070_bA);
		assertNull(chosen.draw());
	}

	@Test
	void nextPreviousAndSelectFollowThePageOrder() throws Exception {
		Game game = start();
		game.login();
		game.press("Next");
		assertEquals("gas_bag_selection", serverPage(game));
		assertEquals("Gas Bag - Low Impact", game.draw().get(0));
		// The pages cycle in SCREENS order. From gas_bag, Previous twice goes to no_selection and
		// then wraps round to planeswalker, and Next three times comes back to living_wood.
		game.press("Previous");
		game.press("Previous");
		assertEquals("planeswalker_selection", serverPage(game));
		assertEquals("Planeswalker - Low Impact", game.draw().get(0));
		game.press("Next");
		game.press("Next");
		game.press("Next");
		assertEquals("Livingwood - High Impact", game.draw().get(0));
		game.press("Select");
		// The stored value 4 is not the page's position in SCREENS, which is 2, and it matches the
		// Livingwood choice used in ProceduresTest.
		assertEquals(4, vars(game.player).PlaceWhereYouCameFrom);
		assertEquals(4, vars(game.clientPlayer).PlaceWhereYouCameFrom);
		assertNull(game.player.field_71070_bA);
		assertNull(game.draw());
	}

	@Test
	void escapeClosesThePageWithoutAChoice() throws Exception {
		Game game = start();
		game.login();
		game.escape();
		assertNull(game.player.field_71070_bA);
		assertNull(game.draw());
		// Closing leaves the choice at 0, so the next login opens the page again.
		assertEquals(0, vars(game.player).PlaceWhereYouCameFrom);
	}
}
