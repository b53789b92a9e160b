/*
 * Drives the mod from command-line input and prints a four-line report after login and after each
 * argument, so the output reads as a trace of the open screen, the stored PlaceWhereYouCameFrom
 * value, active effects and non-matching blocks. main owns the one Game and passes it to show,
 * which only reads it; orNone only formats text.
 */
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromMod;
import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromModVariables;
import net.minecraft.block.Blocks;
import net.minecraft.potion.EffectInstance;
import standin.Game;

/**
 * The start: loads the mod in the stand-in, logs a player into a daylit overworld, then plays the inputs given as
 * arguments: a button's label presses it, escape presses Escape, ability presses and holds the ability key and release
 * lets it go, a number runs that many ticks.
 */
public class Start {
	public static void main(String[] args) throws ReflectiveOperationException {
		// Game.load runs first; the Game below is built only after it returns.
		Game.load(TheplacewhereyoucamefromMod.class);
		Game game = new Game();
		game.login();
		show(game, "(login)");
		for (String input : args) {
			// Only unsigned runs of digits count as ticks, so "-5" is pressed as a button label,
			// and a number above 2147483647 makes parseInt throw NumberFormatException.
			if (input.matches("\\d+"))
				game.tick(Integer.parseInt(input));
			else if (input.equals("escape"))
				game.escape();
			else if (input.equals("ability") || input.equals("release"))
				game.key(game.keyCode("key.theplacewhereyoucamefrom.ability"), input.equals("ability"));
			else
				game.press(input);
			show(game, input);
		}
	}

	private static void show(Game game, String input) {
		List<String> lines = game.draw();
		System.out.println("> " + input);
		// A null list from draw() is printed as "none open"; otherwise the line names the class of
		// game.minecraft.field_71462_r.
		System.out.println("  screen: " + (lines == null ? "none open" : game.minecraft.field_71462_r.getClass().getSimpleName() + ": " + String.join(" | ", lines)));
		// If the player lacks the capability, the fresh PlayerVariables prints its default 0.0.
		System.out.println("  PlaceWhereYouCameFrom: " + game.player.getCapability(TheplacewhereyoucamefromModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheplacewhereyoucamefromModVariables.PlayerVariables()).PlaceWhereYouCameFrom);
		System.out.println("  effects: " + orNone(game.player.func_70651_bq().stream().map(EffectInstance::toString)));
		// Blocks whose func_177230_c() is Blocks.field_150350_a are left out of the report.
		System.out.println("  blocks: " + orNone(game.world.blocks.entrySet().stream().filter(block -> block.getValue().func_177230_c() != Blocks.field_150350_a)
				.map(block -> block.getValue() + " at " + block.getKey())));
	}

	private static String orNone(Stream<String> items) {
		String joined = items.collect(Collectors.joining(", "));
		// An empty stream joins to "", which is printed as "none".
		return joined.isEmpty() ? "none" : joined;
	}
}
