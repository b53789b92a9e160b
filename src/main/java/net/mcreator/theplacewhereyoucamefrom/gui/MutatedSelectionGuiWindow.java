/*
 * Client-side container screen that paints a 176 by 166 background texture centred in the window,
 * writes a fixed description of the mutated option on it, and adds Next, Previous and Select
 * buttons. The constructor copies the position and the player out of the container. Each button
 * forwards them, with its own index, to the server as a message and to the local handler. A flag
 * on field_195559_v is switched on while the buttons are built and off again in func_231164_f_, so
 * those two methods must stay paired.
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
public class MutatedSelectionGuiWindow extends ContainerScreen<MutatedSelectionGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container so the button lambdas put the same coordinates in every
	 * message.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public MutatedSelectionGuiWindow(MutatedSelectionGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height. func_230450_a_ centres the panel with these values, and the
		// button offsets assume 176 by 166.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("theplacewhereyoucamefrom:textures/mutated_selection.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters because each call paints over the one before. The backdrop goes first, and
		// func_230459_a_, which gets the mouse position, goes last so it ends up on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the GL colour to opaque white so the texture is not tinted by a colour left over
		// from earlier drawing.
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centring offset: in a window 427 wide, k is (427 - 176) / 2 = 251 / 2, which integer
		// division truncates to 125. l works the same way on the height.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The image size passed equals the drawn size, so the whole texture is copied once from
		// its 0,0 corner without scaling.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true keeps the key from reaching the superclass handler; every other key
			// falls through to it below.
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
		// Coordinates are pixel offsets inside the panel, and every line uses one colour value.
		// What the player reads top to bottom follows the y values (7, 21, 36, 49, 61, 74, 86),
		// not the order of the calls.
		this.field_230712_o_.func_238421_b_(ms, "Mutated - Medium Impact", 12, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 11, 23, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 11, 38, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 11, 52, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 11, 65, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 10, 79, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "When damaged", 12, 21, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Gain Strength, Haste, and Speed", 12, 36, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "-30 seconds", 10, 49, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "-only gain one effect per attack", 10, 61, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "-stacks up to level II", 9, 74, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "-damage the nearby area", 9, 86, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Switched on here and switched off in func_231164_f_; keep both calls together.
		minecraft.field_195559_v.func_197967_a(true);
		// Next starts at x 125 and is 45 wide, so it ends at 170 inside the 176-wide panel; its
		// bottom edge, 141 + 20 = 161, stays under the height of 166. This button sends index 0.
		this.func_230480_a_(new Button(this.field_147003_i + 125, this.field_147009_r + 141, 45, 20, new StringTextComponent("Next"), e -> {
			// The message goes to the server first, then the same index and coordinates go through
			// the local handler, so one press reaches both sides.
			TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new MutatedSelectionGui.ButtonPressedMessage(0, x, y, z));
			MutatedSelectionGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Previous sends index 1. Select, below, sends index 2 and sits higher, at y 117.
		this.func_230480_a_(new Button(this.field_147003_i + 1, this.field_147009_r + 141, 65, 20, new StringTextComponent("Previous"), e -> {
			TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new MutatedSelectionGui.ButtonPressedMessage(1, x, y, z));
			MutatedSelectionGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 117, 55, 20, new StringTextComponent("Select"), e -> {
			TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new MutatedSelectionGui.ButtonPressedMessage(2, x, y, z));
			MutatedSelectionGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
