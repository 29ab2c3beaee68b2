/*
 * Parses a vehicle configuration element into an OnlineUpdateVehicleConfigurationType with three
 * optional parts: the controller, release and software-module info lists, each bound by its own
 * list binder. The loop moves the shared reader one event at a time and sends each start event on
 * by local name. A known child goes to its nested binder through one reused child context whose
 * name is set first. Any other child goes to ExiUtils.skipElement. The first close event or event
 * 9 at this level ends the loop, the reader is checked on a close event, and the model is stored
 * in the caller's context and returned. Decoder, I/O and number errors are logged and wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ControllerInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.OnlineUpdateVehicleConfigurationType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.ReleaseInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.SoftwareModuleInfoListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class OnlineUpdateVehicleConfigurationTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx           = (ExiBindingContext)context;
            Reader r = ctx.reader;

            ExiBindingContext bindingContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", ctx.name);

            ExiUtils.require(r, 1, null, ctx.name);
            OnlineUpdateVehicleConfigurationType model = new OnlineUpdateVehicleConfigurationType();
            // event 1 opens an element, 2 closes it; 9 also ends the loop, 0 is rejected
            boolean finished = r.eventType == 2 || r.eventType == 9;
            while (!finished) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // The name is set before dispatch because each nested binder passes the
                        // context's name to its own start check.
                        bindingContext.name = r.localName;
                        if ("controllerInfoList".equals(r.localName)) {
                            IModelBinder propertyBinder = new ControllerInfoListTypeBinder();
                            // Each nested binder stops on its child's close event, so the next
                            // call to next() moves to the following sibling or to this element's
                            // close.
                            Object value = propertyBinder.parse(bindingContext);
                            // Each occurrence calls the setter again, so if the same child appears
                            // twice the later list replaces the earlier one instead of being
                            // merged. The three known children may come in any order because each
                            // is matched by name.
                            model.setControllerInfoList((ControllerInfoListType)value);
                        }
                        else if ("releaseInfoList".equals(r.localName)) {
                            IModelBinder propertyBinder = new ReleaseInfoListTypeBinder();
                            Object value = propertyBinder.parse(bindingContext);
                            model.setReleaseInfoList((ReleaseInfoListType)value);
                        }
                        else if ("softwareModuleInfoList".equals(r.localName)) {
                            IModelBinder propertyBinder = new SoftwareModuleInfoListTypeBinder();
                            Object value = propertyBinder.parse(bindingContext);
                            model.setSoftwareModuleInfoList((SoftwareModuleInfoListType)value);
                        }
                        else {
                            // A part whose child never appears keeps its setter uncalled.
                            ExiUtils.skipElement(r);
                        }
                        break;
                    // Unknown children are skipped as a whole, so a close event seen here belongs
                    // to this element.
                    case 2:
                        finished = true;
                        break;
                    case 9:
                        finished = true;
                        break;
                }
                if (finished) break;
            }
            ExiUtils.require(r, 2, null, null);

            ctx.model = model;
            return model;

        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
