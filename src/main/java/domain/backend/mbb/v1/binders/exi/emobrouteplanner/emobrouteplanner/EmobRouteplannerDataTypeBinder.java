/*
 * Binds the route-planner data element by dispatching each child element to a type-specific binder
 * over one shared EXI reader. After the opening event is required, parse loops over events. A
 * child start named acceptablePaymentMethods, acceptablePowerTypes, compatiblePlugTypes or
 * installedBattery goes to the matching binder in this package, and its result lands on the
 * corresponding model property. Those child binders read their own element through its end event
 * before returning, so the loop resumes with what follows that child. An end or document-end event
 * stops the loop, and the model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.emobrouteplanner.emobrouteplanner;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.AcceptablePaymentMethodsType;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.AcceptablePowerTypesType;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.CompatiblePlugTypesType;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.EmobRouteplannerDataType;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.InstalledBatteryType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binder for class 'EmobRouteplannerDataTypeBinder'
 */
public class EmobRouteplannerDataTypeBinder implements IModelBinder {

    /** {@inheritDoc} */
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            // Shared by all four child binders. Each child start overwrites its name, and each
            // child binder stores its own model on it, so it holds only the most recent child's
            // result.
            ExiBindingContext childBindingContext = new ExiBindingContext(reader, null,
                    "http://www.carmaker.example/mbb/emobRouteplanner", exiBindingContext.name);
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            //TODO: add check for expected attributes
            EmobRouteplannerDataType model = new EmobRouteplannerDataType();
            // read child events until the element or the document ends
            for (boolean childBindingFinished = (reader.eventType == 2 || reader.eventType == 9); !childBindingFinished; ) {
                // Advancing first skips the opening event that was checked before the loop.
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        // Type 0 aborts binding with an invalid-format error rather than ending
                        // the loop.
                        throw new BinderException("Invalid Xml format!");
                    case 1: {
                        // Set before the name tests so the chosen child binder is called with the
                        // child's element name.
                        childBindingContext.name = reader.localName;

                        // Names are compared exactly, by local name only. A name outside the four
                        // is passed over without binding.
                        if ("acceptablePaymentMethods".equals(reader.localName)) {
                            IModelBinder modelBinder = new AcceptablePaymentMethodsTypeBinder();
                            // Here we pass to the next binder the childContext to be used
                            Object child = modelBinder.parse(childBindingContext);
                            AcceptablePaymentMethodsType typedChild = (AcceptablePaymentMethodsType) child;
                            // A repeated acceptablePaymentMethods element replaces the earlier
                            // model instead of merging with it, and the same holds for the other
                            // three properties.
                            model.setAcceptablePaymentMethods(typedChild);
                        } else
                        if ("acceptablePowerTypes".equals(reader.localName)) {
                            IModelBinder modelBinder = new AcceptablePowerTypesTypeBinder();
                            // Here we pass to the next binder the childContext to be used
                            Object child = modelBinder.parse(childBindingContext);
                            AcceptablePowerTypesType typedChild = (AcceptablePowerTypesType) child;
                            model.setAcceptablePowerTypes(typedChild);
                        } else
                        if ("compatiblePlugTypes".equals(reader.localName)) {
                            IModelBinder modelBinder = new CompatiblePlugTypesTypeBinder();
                            // Here we pass to the next binder the childContext to be used
                            Object child = modelBinder.parse(childBindingContext);
                            CompatiblePlugTypesType typedChild = (CompatiblePlugTypesType) child;
                            model.setCompatiblePlugTypes(typedChild);
                        } else
                        if ("installedBattery".equals(reader.localName)) {
                            // This binder takes capacities from attributes. A non-numeric value
                            // fails inside it and is already wrapped as BinderException there, so
                            // it never reaches the NumberFormatException handler of this method.
                            IModelBinder modelBinder = new InstalledBatteryTypeBinder();
                            // Here we pass to the next binder the childContext to be used
                            Object child = modelBinder.parse(childBindingContext);
                            InstalledBatteryType typedChild = (InstalledBatteryType) child;
                            model.setInstalledBattery(typedChild);
                        }
                        break;
                    }
                    case 2:
                        childBindingFinished = true;
                        break;

                    case 9:
                        childBindingFinished = true;
                        break;

                    default:
                }

                // Breaks on the pass that set the flag, so nothing after the ending event is read
                // here.
                if (childBindingFinished) {
                    break;
                }
            }


            // Checked on the event that ended the loop, after every child binder has returned.
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = model;

            return model;

        } catch (NumberFormatException e) {
            String msg = "Error while trying to parse string into a number";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            String msg = "I/O error while binding";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            String msg = "EXI decoder error";
            Log.e(getClass().getName(), msg, e);
            // The handlers log under this class name and rethrow the cause wrapped in
            // BinderException with its own message.
            throw new BinderException(e.getMessage(), e);
        }
    }
}
