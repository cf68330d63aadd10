/*
 * Pairs an essence type with the amount of it that a recipe costs.
 */
package cy.jdkdigital.dnejei.compat;

import com.cmdpro.datanessence.api.essence.EssenceType;

public record EssenceIngredient(
        EssenceType type,
        float cost
) {}
