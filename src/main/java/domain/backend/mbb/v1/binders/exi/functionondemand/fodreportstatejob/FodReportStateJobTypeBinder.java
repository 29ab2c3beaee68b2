/*
 * Reads the body of a report-state job into a FodReportStateJobType, keeping only its fodServiceID
 * text. The caller leaves the job's start event current, so the loop looks at each event first and
 * advances afterwards. Child elements are bound by SimpleTypeBinder through a second context on
 * the same reader. Reaching event 2 or 9 ends the loop without a further step, leaving that event
 * for the closing end-element check.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodreportstatejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the job element and its fodServiceID. No start element is required first: the current
 * event, the job's own start element, is looked at before the reader advances.
 */
public class FodReportStateJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            ExiBindingContext childExiBindingContext = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/fodReportStateJob", exiBindingContext.name);
            FodReportStateJobType fodReportStateJobType = new FodReportStateJobType();

            // Worked path: first the job's own start event, which matches no child name, then
            // next() to fodServiceID, which the simple binder handles. Another next() moves past
            // that child's end, and the job's end event sets the flag.
            boolean endReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endReached) {
                switch (reader.eventType) {
                    case 1:
                        // This is assigned on every start event, the job's own included, so the
                        // child binder always receives the current element name.
                        childExiBindingContext.name = reader.localName;
                        if ("fodServiceID".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            // A second fodServiceID replaces the first, so only the last value is
                            // kept.
                            fodReportStateJobType.setFodServiceID((String) child);
                        }
                        break;
                    case 2:
                        endReached = true;
                        break;
                    case 9:
                        endReached = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                }
                if (endReached) {
                    // Breaking before next() keeps the end event current; without it the reader
                    // would move past the event required below.
                    break;
                }
                // This step also consumes the end event a child binder leaves current, so that
                // event does not stop this loop.
                reader.next();
            }

            // end element of fodReportStateJob
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = fodReportStateJobType;
            return fodReportStateJobType;
        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}
