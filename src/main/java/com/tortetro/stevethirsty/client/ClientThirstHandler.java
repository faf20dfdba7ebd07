package com.tortetro.stevethirsty.client;

/**
 * クライアント側の喉の渇き値を保持・参照するクラス
 * 同期パケットから取得し、HUDに表示するために使用
 */
public class ClientThirstHandler {
    private static int clientThirst = 0;

    public static int getThirst() {
        return clientThirst;
    }

    public static void setThirst(int thirst) {
        // Clamped to 0 to 10, matching ThirstData.MAX_THIRST, before the HUD reads it.
        clientThirst = Math.max(0, Math.min(10, thirst));
    }
}
