// Stand-in for Minecraft.
package net.minecraft.world.item;

public interface Items {
    Item GLASS_BOTTLE = named("glass_bottle");
    Item EXPERIENCE_BOTTLE = named("experience_bottle");
    Item BOWL = named("bowl");

    /**
     * Only sets the description id, with no registry entry, unlike the game's registered items.
     */
    private static Item named(String path) {
        Item item = new Item(new Item.Properties());
        item.descriptionId = "item.minecraft." + path;
        return item;
    }
}
