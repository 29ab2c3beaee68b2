/*
 * Binds a distance element into a DistanceType whose unit and value are child elements holding
 * numbers. parse requires a start element and then walks the events. On each child start element
 * it points the shared inner context at that child's name, delegates to SimpleTypeBinder, and
 * parses the returned string as a long. An event 2 or 9 ends the walk, after which an end element
 * is required. RemainingLifetimeTypeBinder calls this binder for its distance child.
 */
package domain.backend.mbb.v1.binders.exi.servicetechnikonline.stopredictionnotificationjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.DistanceType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DistanceTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // inner shares the reader with context, so child binders advance the same stream this
            // loop reads; only its name changes from child to child.
            ExiBindingContext inner = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/stoPredictionNotificationJob", context.name);

            DistanceType model = null;

            ExiUtils.require(reader, 1, null, context.name);
            model = new DistanceType();

            // reader events: 1 start element, 2 end element
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            while(!finished) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 1: {
                    // This is set before delegating because the shown binders pass context.name to
                    // ExiUtils.require as the element they expect to open.
                    inner.name = reader.localName;
                    if("unit".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(inner);
                        // The child's text is parsed as a long, so "1000" gives 1000L. Text such
                        // as "1.5" throws NumberFormatException, which is reported as
                        // BinderException. Children with other names are left unbound.
                        model.setUnit(Long.parseLong((String)result));
                    } else if("value".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(inner);
                        model.setValue(Long.parseLong((String)result));
                    }
                    break;
                }
                case 2:
                case 9:
                    finished = true;
                    break;
                }
                if(finished) break;
            }

            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch(NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch(IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch(EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }

}
