package dev.emi.emi.api;

/**
 * Stand-in for EMI's plugin interface.
 */
public interface EmiPlugin {
    void register(EmiRegistry registry);
}
