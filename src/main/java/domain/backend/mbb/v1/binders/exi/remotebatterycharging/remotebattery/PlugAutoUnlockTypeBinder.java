/*
 * Builds a PlugAutoUnlockType from an EXI element whose children carry four boolean flags. parse
 * checks the opening element, then handles each child start element by naming the shared child
 * context after it. SimpleTypeBinder reads the child's text, and Booleans.parseBoolean feeds it
 * into the matching setter. Unknown children are skipped with ExiUtils.skipElement. The loop stops
 * on event 2 or 9, the closing end element is checked, and the model is stored in context.model
 * and returned.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugAutoUnlockType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PlugAutoUnlockTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

		ExiBindingContext childContext;
		IModelBinder binder;
		Object tmp;


        try {

            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            // One child context serves every child binder and shares the caller's reader, so each
            // child parse moves the same stream forward.
            childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteBattery", context.name);


            // event codes: 1 start element, 2 end element
            ExiUtils.require(reader, 1, null, context.name);
            PlugAutoUnlockType model = new PlugAutoUnlockType();

            boolean done = reader.eventType == 2 || reader.eventType == 9;
            while (!done) {

                reader.next();

                switch (reader.eventType) {
					case 0: {
						throw new BinderException("Invalid Xml format!");
					}
					case 1: {
						// The shared child context is renamed to the current element before a
						// child binder receives it.
						childContext.name = reader.localName;

						if ("isAcOnceActive".equals(reader.localName)) {
							binder = new SimpleTypeBinder();
							tmp = binder.parse(childContext);
							// A repeated child calls its setter again, so the last value wins.
							model.setIsAcOnceActive(Booleans.parseBoolean((String) tmp));
						} else if ("isAcPermanentActive".equals(reader.localName)) {
							binder = new SimpleTypeBinder();
							tmp = binder.parse(childContext);
							model.setIsAcPermanentActive(Booleans.parseBoolean((String) tmp));
						} else if ("isDcOnceActive".equals(reader.localName)) {
							binder = new SimpleTypeBinder();
							tmp = binder.parse(childContext);
							model.setIsDcOnceActive(Booleans.parseBoolean((String) tmp));
						} else if ("isDcPermanentActive".equals(reader.localName)) {
							binder = new SimpleTypeBinder();
							tmp = binder.parse(childContext);
							model.setIsDcPermanentActive(Booleans.parseBoolean((String) tmp));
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
						// Other events, such as character data between children, are passed over
						// here, unlike the single-value binders, which reject them.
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
