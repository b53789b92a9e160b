/*
 * Client-side container screen that shows a fixed description of the Deathworm option on a 176 by
 * 166 textured panel, with Next, Previous and Select buttons. The constructor copies the block
 * position and player from the container, and each button handler captures them. A press sends a
 * ButtonPressedMessage with a button id (0, 1 or 2) and that position to the server, then runs
 * DeathwormSelectionGui.handleButtonAction with the same arguments on the client. Each frame, the
 * background method draws the centered texture and the foreground method writes the text lines.
 * func_231158_b_ sets a flag on field_195559_v to true, and func_231164_f_ sets it back to false.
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
public class DeathwormSelectionGuiWindow extends ContainerScreen<DeathwormSelectionGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public DeathwormSelectionGuiWindow(DeathwormSelectionGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// Position and player are taken from the container so the button handlers can forward them
		// unchanged; the shown code assigns these fields only here.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 176 by 166. The background method reads these two fields both to center the
		// panel and to size the texture copy, so changing them changes both.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Static, so it is ready before any instance exists; the part before the colon is the
	 * namespace and the rest is the path of the PNG inside that namespace's assets.
	 */
	private static final ResourceLocation texture = new ResourceLocation("theplacewhereyoucamefrom:textures/deathworm_selection.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters because later drawing covers earlier drawing: this runs before the
		// superclass pass, and func_230459_a_ runs last so its output sits above the panel and
		// buttons.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resetting the color to opaque white stops a tint left by earlier drawing from being
		// multiplied into the texture.
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Integer centering: on a screen 427 wide, k = (427 - 176) / 2 = 125, and the half pixel
		// from the odd difference is dropped; l is worked out the same way from the height.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Copies the region at (0, 0), 176 by 166, and gives the texture size as 176 by 166 too,
		// so the image maps one to one onto the panel.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape is consumed here and closes the screen; all other keys go to the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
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
		// Lines are placed by fixed x and y and share one color value; what shows on screen is
		// decided by y, with visible lines at 7, 23, 38, 52, 65 and 78, not by call order.
		this.field_230712_o_.func_238421_b_(ms, "Deathworm - High Impact", 12F, 7F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Ability to burrow", 11F, 23F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Gain blindness aboveground", 11F, 38F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Gain nightvision belowground", 11F, 52F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 11F, 65F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 10F, 79F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "", 12F, 66F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Attacks cause poison", 11F, 65F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Immune to hunger effect", 10F, 78F, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the flag set in func_231158_b_, after the superclass has done its own work.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set after the superclass call; func_231164_f_ puts it back to false.
		minecraft.field_195559_v.func_197967_a(true);
		// Offsets are from field_147003_i and field_147009_r. On the row at y 141, Next spans x
		// 125 to 170 and Previous x 1 to 66. Select spans x 60 to 115 and y 117 to 137. All three
		// stay inside the 176-wide panel.
		this.func_230480_a_(new Button(this.field_147003_i + 125, this.field_147009_r + 141, 45, 20, new StringTextComponent("Next"), e -> {
			// The server is told first and the same id 0 is then handled locally; Previous (1) and
			// Select (2) below follow the same send-then-handle pattern.
			TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new DeathwormSelectionGui.ButtonPressedMessage(0, x, y, z));
			DeathwormSelectionGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 1, this.field_147009_r + 141, 65, 20, new StringTextComponent("Previous"), e -> {
			TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new DeathwormSelectionGui.ButtonPressedMessage(1, x, y, z));
			DeathwormSelectionGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 117, 55, 20, new StringTextComponent("Select"), e -> {
			TheplacewhereyoucamefromMod.PACKET_HANDLER.sendToServer(new DeathwormSelectionGui.ButtonPressedMessage(2, x, y, z));
			DeathwormSelectionGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
