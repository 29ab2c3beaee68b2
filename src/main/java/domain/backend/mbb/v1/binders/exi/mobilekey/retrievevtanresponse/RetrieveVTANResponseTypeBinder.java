/*
 * Binds an EXI-encoded vTAN response element into a RetrieveVTANResponseType with three String
 * fields. parse passes event type 1 and the caller's name to ExiUtils.require, then reads child
 * events from the shared Reader. Each child whose local name is one of the three known names goes
 * to a fresh SimpleTypeBinder through a context carrying this element's namespace, and the result
 * fills the matching setter. On event 2 or 9 the loop stops, ExiUtils.require is called with type
 * 2, and the model is placed in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.retrievevtanresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse.RetrieveVTANResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RetrieveVTANResponseTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			// myContext shares ctx.reader; only its namespace and the per-child name differ from
			// the caller's context.
			ExiBindingContext myContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/retrieveVTANResponse", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);
			RetrieveVTANResponseType model = new RetrieveVTANResponseType();

			// We have to check the first event because if the tag is empty,
			// it won't run on the while()
			boolean isDone = reader.eventType == 2
					|| reader.eventType == 9;

			// Each pass calls next() first, so the event examined is always one past where the
			// previous pass or nested binder left the reader.
			while (!isDone) {
				// Advance one event on the reader
				reader.next();
				// 1 starts a child element; 2 and 9 end the element or the document
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1:
					myContext.name = reader.localName;
					// The three branches are identical apart from the setter: a new
					// SimpleTypeBinder reads the child through myContext and the result is cast to
					// String. A child with any other local name is not bound.
					if ("vehicleTANContextDataAccount".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(myContext);
						model.setVehicleTANContextDataAccount((String) obj);
					} else if ("vehicleTANContextDataAlias"
							.equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(myContext);
						model.setVehicleTANContextDataAlias((String) obj);
					} else if ("vehicleTANDataEncrypted"
							.equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(myContext);
						model.setVehicleTANDataEncrypted((String) obj);
					}

					break;

				// Either terminating event ends the loop; the trailing require then receives event
				// type 2 in both cases.
				case 2:
					isDone = true;
					break;

				case 9:
					isDone = true;
					break;

				}
				if (isDone) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

}
