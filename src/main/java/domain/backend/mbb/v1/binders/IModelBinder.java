/*
 * Contract for binders that build a model object from a binding context.
 */
package domain.backend.mbb.v1.binders;

public interface IModelBinder
{
    Object parse(BindingContext context) throws BinderException;
}
