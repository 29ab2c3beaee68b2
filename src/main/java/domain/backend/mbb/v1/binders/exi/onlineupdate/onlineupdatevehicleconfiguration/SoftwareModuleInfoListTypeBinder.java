/*
 * Reads a list element into a SoftwareModuleInfoListType and appends one SoftwareModuleInfoType
 * for each softwareModuleInfo child, parsed by SoftwareModuleInfoTypeBinder. One child context
 * sharing the reader is reused for every child, with its name set on each start event. The loop
 * moves one event at a time and stops at the first close event or event 9. The reader is then
 * checked on a close event, and the model is stored in the caller's context and returned. Decoder,
 * I/O and number errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatevehicleconfiguration;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.SoftwareModuleInfoListType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatevehicleconfiguration.SoftwareModuleInfoType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class SoftwareModuleInfoListTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx           = (ExiBindingContext)context;
            Reader r = ctx.reader;

            ExiBindingContext bindingContext = new ExiBindingContext(r, null, "http://www.vw.com/mbb/onlineUpdateVehicleConfiguration", ctx.name);

            ExiUtils.require(r, 1, null, ctx.name);
            SoftwareModuleInfoListType model = new SoftwareModuleInfoListType();
            // event 1 opens an element, 2 closes it; 9 also ends the loop, 0 is rejected
            boolean finished = r.eventType == 2 || r.eventType == 9;
            while (!finished) {
                r.next();
                switch (r.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Start events with other names only refresh this name and add nothing to
                        // the model.
                        bindingContext.name = r.localName;
                        if ("softwareModuleInfo".equals(r.localName)) {
                            IModelBinder propertyBinder = new SoftwareModuleInfoTypeBinder();
                            // The child binder stops on its own close event without moving past
                            // it, so the next call to next() moves to the next sibling or this
                            // list's close. For example, three softwareModuleInfo children give a
                            // list of size 3 in document order.
                            Object value = propertyBinder.parse(bindingContext);
                            // The list is created on the first match only, so
                            // getSoftwareModuleInfo() returns null, not an empty list, when no
                            // such child appears.
                            if (model.getSoftwareModuleInfo() == null) model.setSoftwareModuleInfo(new ArrayList<SoftwareModuleInfoType>());
                            model.getSoftwareModuleInfo().add((SoftwareModuleInfoType)value);
                        }
                        break;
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
