/*
 * Keeps two values per player in a Forge capability: the number chosen on the selection pages and
 * an ability flag. The constructor hooks capability registration into common setup, after which
 * Forge fills PLAYER_VARIABLES_CAPABILITY; from then on each player entity gets a provider that
 * creates its PlayerVariables on first use and saves or loads it through PlayerVariablesStorage as
 * one compound tag. When a player is cloned only the chosen number carries over.
 */
package net.mcreator.theplacewhereyoucamefrom;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class TheplacewhereyoucamefromModVariables {
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public TheplacewhereyoucamefromModVariables() {
		FMLJavaModLoadingContext.get().getModEventBus().register(new Object() {
			@SubscribeEvent
			public void init(FMLCommonSetupEvent event) {
				// PlayerVariables::new supplies the default instance each provider starts from.
				CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
			}
		});
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the provider; every other entity is skipped.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("theplacewhereyoucamefrom", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// orElse yields a throwaway object when either player lacks the capability, so the copy
		// then has no effect.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// AbilityPressed is not copied, so the new player starts with false.
		clone.PlaceWhereYouCameFrom = original.PlaceWhereYouCameFrom;
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is built, so
		 * providers can only be made after injection; the PlayerVariables itself is created on
		 * first use.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored; any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Writes through the registered storage, so the tag layout lives only in
			// PlayerVariablesStorage.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Both keys must match the ones readNBT reads below, or saved values are lost on load.
			nbt.func_74780_a("PlaceWhereYouCameFrom", instance.PlaceWhereYouCameFrom);
			nbt.func_74757_a("AbilityPressed", instance.AbilityPressed);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast expects the compound that writeNBT builds; any other tag type throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.PlaceWhereYouCameFrom = nbt.func_74769_h("PlaceWhereYouCameFrom");
			instance.AbilityPressed = nbt.func_74767_n("AbilityPressed");
		}
	}

	public static class PlayerVariables {
		/**
		 * 0 means no choice yet; Select stores 1, 2 or 4 to 9, taken from SelectionGuiGui's
		 * VALUES.
		 */
		public double PlaceWhereYouCameFrom = 0;
		public boolean AbilityPressed = false;
	}
}
