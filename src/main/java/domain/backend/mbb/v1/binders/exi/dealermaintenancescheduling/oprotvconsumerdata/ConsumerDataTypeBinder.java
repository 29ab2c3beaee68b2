/*
 * Reads one consumer data element from the shared EXI reader into a ConsumerDataType, walking its
 * events until the element or the document ends. Each recognised child start element is handed to
 * a SimpleTypeBinder through one reused child context, whose name is reset to the child's local
 * name before every call. The text it returns is parsed as a long for twelve fields and kept as it
 * is for the two fuel types. The finished model is stored in the caller's context and returned,
 * and decoder, I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.dealermaintenancescheduling.oprotvconsumerdata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds the consumer data element; every child is optional and the two fuel types stay text.
 */
public class ConsumerDataTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {

			// downcast 'binding context' as 'Exi binding context'
			ExiBindingContext ctx = (ExiBindingContext) bindingContext;

			// get Exi binding context attributes
			Reader reader = ((ExiBindingContext) ctx).reader;

			// create nested Exi context
			ExiBindingContext childCtx = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/oprOtvConsumerData", ctx.name);

			// require START_ELEMENT event (1)
			ExiUtils.require(reader, 1, null, ctx.name);

			// try to shortcut parsing (2 = end element, 9 = end document)
			boolean done = (reader.eventType == 2 || reader.eventType == 9);

			// create result object
			ConsumerDataType model = new ConsumerDataType();

			// Each pass calls next() before looking at the event, so the event a child binder
			// leaves the reader on is not examined again here. Event types other than the four
			// cases handled fall through the switch unhandled.
			while (!done) {
				reader.next();

				switch (reader.eventType) {

				// Event type 0 aborts binding with a BinderException that is not logged here.
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 9: {
					done = true;
				}
					break;
				case 1: {
					// childCtx is shared by all children, so its name must be set before each
					// binder call. The child binder reads from, and advances, this same reader.
					childCtx.name = reader.localName;

					if ("distancePotential".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						// Values go through Long.parseLong: the text 1250 gives 1250L, while 12.5,
						// an empty string or null throw NumberFormatException, which the catch
						// below turns into a BinderException. A repeated child overwrites the
						// earlier value.
						model.setDistancePotential(Long.parseLong((String) obj));
					} else if ("firstConsumer".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setFirstConsumer(Long.parseLong((String) obj));
					} else if ("firstEnergysavingHintsAmount".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setFirstEnergysavingHintsAmount(Long.parseLong((String) obj));
					} else if ("firstEnergysavingHintsId".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setFirstEnergysavingHintsId(Long.parseLong((String) obj));
					} else if ("primaryFuelType".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						// The fuel types are stored exactly as the child binder returned them, so
						// no number check applies and a null result is stored as null.
						model.setPrimaryFuelType((String) obj);
					} else if ("primaryRange".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setPrimaryRange(Long.parseLong((String) obj));
					} else if ("secondaryFuelType".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setSecondaryFuelType((String) obj);
					} else if ("secondaryRange".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setSecondaryRange(Long.parseLong((String) obj));
					} else if ("secondConsumer".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setSecondConsumer(Long.parseLong((String) obj));
					} else if ("secondEnergysavingHintsAmount".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setSecondEnergysavingHintsAmount(Long.parseLong((String) obj));
					} else if ("secondEnergysavingHintsId".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setSecondEnergysavingHintsId(Long.parseLong((String) obj));
					} else if ("thirdConsumer".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setThirdConsumer(Long.parseLong((String) obj));
					} else if ("thirdEnergysavingHintsAmount".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setThirdEnergysavingHintsAmount(Long.parseLong((String) obj));
					} else if ("thirdEnergysavingHintsId".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(childCtx);
						model.setThirdEnergysavingHintsId(Long.parseLong((String) obj));
					}
				}
					break;
				case 2: {
					done = true;
				}
					break;
				}

				// exit loop once the element or document has ended
				if (done)
					break;
			}

			// require END_ELEMENT event (2)
			ExiUtils.require(reader, 2, null, null);

			// The model is stored on the caller's context as well as returned. Fields whose
			// children were absent keep the ConsumerDataType defaults.
			ctx.model = model;
			return model;

		} catch (NumberFormatException e) {
			// Every failure path logs under this class's name and wraps the exception, with its
			// message, as the cause of a BinderException.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);

			// propagate exception
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);

			// propagate exception
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);

			// propagate exception
			throw new BinderException(e.getMessage(), e);
		}
	}

}
