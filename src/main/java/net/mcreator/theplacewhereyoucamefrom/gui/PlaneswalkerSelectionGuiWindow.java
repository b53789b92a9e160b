/*
 * Client-side container screen for the planeswalker option. It draws a centred 176 by 166
 * background and a short description, and adds Next, Previous and Select buttons. The constructor
 * copies the world, coordinates and player from the container. Each button sends its index with
 * those coordinates to the server, then calls PlaneswalkerSelectionGui.handleButtonAction locally
 * with the same arguments. Adding the buttons sets a flag on field_195559_v, which func_231164_f_
 * clears.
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
public class PlaneswalkerSelectionGuiWindow extends ContainerScreen<PlaneswalkerSelectionGui.GuiContainerMod> {
	private World world;
	/**
	 * Read by the button lambdas; copied from the container at construction.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public PlaneswalkerSelectionGuiWindow(PlaneswalkerSelectionGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 panel. The centring and every button position below are built on these
		// numbers.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation(
			"theplacewhereyoucamefrom:textures/planeswalker_selection.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The layering depends on this order: backdrop under everything, then the superclass, then
		// func_230459_a_ last with the mouse position.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white, so the texture is drawn untinted.
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Spare width halved. With a window 400 wide, k = (400 - 176) / 2 = 112.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Source and drawn sizes are equal, so the image is not scaled.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape stops here with true; all other keys reach the superclass.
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
		this.field_230712_o_.func_238421_b_(ms, "Planeswalker - Low Impact", 12, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Can travel between dimensions", 11, 23, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "-requires 3 xp levels", 11, 50, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 11, 52, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 11, 65, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 10, 79, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "at will", 11, 35, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Turned on here and off in func_231164_f_; keep the two together.
		minecraft.field_195559_v.func_197967_a(true);
		// Next, index 0, spans x 125 to 170 and y 141 to 161 within the panel.
		this.func_230480_a_(
				new Button(this.field_147003_i + 125, this.field_147009_r + 141, 45, 20, new StringTextComponent("Next"), e -> {
					// The server message and the local handler receive the same index and
					// coordinates, in that order.
					TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new PlaneswalkerSelectionGui.ButtonPressedMessage(0, x, y, z));
					PlaneswalkerSelectionGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Previous is index 1 at the left; Select, below, is index 2 at y 117.
		this.func_230480_a_(new Button(this.field_147003_i + 1, this.field_147009_r + 141, 65, 20, new StringTextComponent("Previous"), e -> {
			TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new PlaneswalkerSelectionGui.ButtonPressedMessage(1, x, y, z));
			PlaneswalkerSelectionGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(
				new Button(this.field_147003_i + 60, this.field_147009_r + 117, 55, 20, new StringTextComponent("Select"), e -> {
					TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new PlaneswalkerSelectionGui.ButtonPressedMessage(2, x, y, z));
					PlaneswalkerSelectionGui.handleButtonAction(entity, 2, x, y, z);
				}));
	}
}
