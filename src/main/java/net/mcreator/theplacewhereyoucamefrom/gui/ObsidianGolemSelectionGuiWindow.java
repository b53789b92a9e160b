/*
 * Client-side container screen describing the obsidian golem option. It centres a 176 by 166
 * texture, lists the option's traits as text lines, and offers Next, Previous and Select buttons.
 * The constructor copies the world, coordinates and player from the container. Each button sends
 * its index and those coordinates to the server through PACKET_HANDLER, then runs
 * ObsidianGolemSelectionGui.handleButtonAction locally with the same values. The field_195559_v
 * flag is turned on while the buttons are added and off in func_231164_f_.
 */
package net.mcreator.theplacewhereyoucamefrom.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.theplacewhereyoucamefrom.TheplacewhereyoucamefromMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

@OnlyIn(Dist.CLIENT)
public class ObsidianGolemSelectionGuiWindow extends ContainerScreen<ObsidianGolemSelectionGui.GuiContainerMod> {
	private World world;
	/**
	 * Copies of the container's coordinates, read later by every button lambda.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public ObsidianGolemSelectionGuiWindow(ObsidianGolemSelectionGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size. Both the centring in func_230450_a_ and the button offsets assume 176 by
		// 166.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"theplacewhereyoucamefrom:textures/obsidian_golem_selection.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Each call draws over the previous one: backdrop, then superclass contents, then
		// func_230459_a_ on top using the mouse position.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Clears any leftover tint so the texture shows in its own colours.
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel. A window 500 wide gives k = (500 - 176) / 2 = 162.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Matching drawn and image sizes copy the full texture without stretching.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Consumes escape by returning true; other keys continue to the superclass.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Lines are ordered by their y offsets 7, 23, 38, 52, 65 and 78. The trait at y 78 is
		// drawn last, after the blank call at 79.
		this.field_230712_o_.func_238421_b_(ms, "Obsidian Golem - Medium Impact", 12, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Takes and gives double damage", 11, 23, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Immune to fire and water ", 11, 38, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Cannot sprint or eat ", 11, 52, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Heals in lava", 11, 65, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 10, 79, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Immune to most debuffs", 11, 78, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set here and cleared in func_231164_f_; both calls belong together.
		minecraft.field_195559_v.func_197967_a(true);
		// Next is index 0. It sits at x 125 to 170 and y 141 to 161, inside the 176 by 166 panel.
		this.func_230480_a_(
				new Button(this.field_147003_i + 125, this.field_147009_r + 141, 45, 20, new StringTextComponent("Next"), e -> {
					// Sending first and then handling locally means the same press acts on the
					// server and on this client.
					TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new ObsidianGolemSelectionGui.ButtonPressedMessage(0, x, y, z));
					ObsidianGolemSelectionGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Previous is index 1 and Select is index 2; Select sits above them at y 117.
		this.func_230480_a_(new Button(this.field_147003_i + 1, this.field_147009_r + 141, 65, 20, new StringTextComponent("Previous"), e -> {
			TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new ObsidianGolemSelectionGui.ButtonPressedMessage(1, x, y, z));
			ObsidianGolemSelectionGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 60, this.field_147009_r + 117, 55, 20, new StringTextComponent("Select"), e -> {
					TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new ObsidianGolemSelectionGui.ButtonPressedMessage(2, x, y, z));
					ObsidianGolemSelectionGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
