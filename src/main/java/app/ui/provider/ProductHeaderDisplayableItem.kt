package app.ui.provider

import app.core.adapter.Identifiable

/**
 * header selects the label, icon and tint in ProductHeaderAdapter; the caller supplies id.
 */
data class ProductHeaderDisplayableItem(
    override val id: Int,
    val header: ProductHeader
) : Identifiable
{

    /**
     * header is the section's number, as ProductHeader.of reads it.
     */
    constructor(id: Int, header: Int) : this(id, ProductHeader.of(header))
}

