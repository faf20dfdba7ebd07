// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item other) { return item == other; }
    public void shrink(int amount) { count -= amount; }
    public ItemStack copy() { return new ItemStack(item, count); }

    @SuppressWarnings("unchecked")
    public <T> T get(net.minecraft.core.component.DataComponentType<T> type) {
        // Only the food component is served here; any other type gives null.
        return type == net.minecraft.core.component.DataComponents.FOOD && !isEmpty() ? (T) item.food : null;
    }
}
