/*
 * Declares the mod entry point under the id dnejei, with that id and a shared logger as constants;
 * the constructor performs no setup.
 */
package cy.jdkdigital.dnejei;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod("dnejei")
public class DataNEssenceJEI
{
    public static final String MODID = "dnejei";
    public static final Logger LOGGER = LogUtils.getLogger();

    public DataNEssenceJEI(IEventBus modEventBus, ModContainer modContainer) {}
}
