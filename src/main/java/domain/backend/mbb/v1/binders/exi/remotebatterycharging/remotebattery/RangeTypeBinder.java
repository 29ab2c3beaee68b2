/*
 * Builds a RangeType from an EXI element with an engineType child and a numeric range child. parse
 * checks the opening element, then handles each child start element by naming the shared child
 * context after it and delegating. The engineType child goes to EngineTypeBinder and is cast to
 * EngineType, and the range child goes to SimpleTypeBinder and Long.parseLong. Other children are
 * skipped, and the loop ends on event 2 or 9. The closing end element is then checked, and the
 * model is stored in context.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.EngineType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.RangeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RangeTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

		ExiBindingContext childContext;
		IModelBinder binder;
		Object tmp;


        try {

            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteBattery", context.name);


            // event codes: 1 start element, 2 end element
            ExiUtils.require(reader, 1, null, context.name);
            RangeType model = new RangeType();

            boolean done = reader.eventType == 2 || reader.eventType == 9;
            while (!done) {

                reader.next();

                switch (reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}
					case 1: {
						childContext.name = reader.localName;

						if ("engineType".equals(reader.localName)) {
							binder = new EngineTypeBinder();
							tmp = binder.parse(childContext);
							// The cast expects EngineTypeBinder to return an EngineType or null.
							model.setEngineType((EngineType) tmp);
						} else if ("range".equals(reader.localName)) {
							binder = new SimpleTypeBinder();
							tmp = binder.parse(childContext);
							// For example, "120" becomes 120L. "12.5", an empty string, null or a
							// value above Long.MAX_VALUE throws NumberFormatException, which is
							// caught below.
							model.setRange(Long.parseLong((String) tmp));
						} else {
							ExiUtils.skipElement(reader);
						}
						break;
					}
					case 2: {
						done = true;
						break;
					}
					case 9: {
						done = true;
						break;
					}
					default: {
						// Other event types, such as character data between children, are passed
						// over.
						break;
					}
				}

                if (done) break;
            }

            ExiUtils.require(reader, 2, null, null);

            context.model = model;
            return model;
        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI decoder error", ex);
            throw new BinderException(ex.getMessage(), ex);
        } 
    }
}
