/*
 * Binds an EXI-encoded vTAN request element into a RetrieveVTANRequestType with a single String
 * field. parse passes event type 1 and the caller's name to ExiUtils.require, then walks the
 * shared Reader event by event. The child named vehicleTANAuthenticationData is handed to a
 * SimpleTypeBinder through a context that carries this element's namespace. Reading stops on event
 * 2 or 9, after which ExiUtils.require is called with type 2 and the model goes into ctx.model as
 * well as being returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.retrievevtanrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest.RetrieveVTANRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RetrieveVTANRequestTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			// The child context reuses ctx.reader, so the SimpleTypeBinder advances the same
			// stream this loop reads.
			ExiBindingContext myContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/retrieveVTANRequest", ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);
			RetrieveVTANRequestType model = new RetrieveVTANRequestType();

			// We have to check the first event because if the tag is empty,
			// it won't run on the while()
			boolean isDone = reader.eventType == 2
					|| reader.eventType == 9;

			// Trace with one child: next() yields 1, the value is bound; the following next()
			// yields 2, isDone is set and the loop breaks before require checks type 2.
			while (!isDone) {
				// Advance one event on the reader
				reader.next();
				// 1 starts a child element; 2 and 9 end the element or the document
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1:
					// Set before the name test so the nested binder is told which child it is
					// reading.
					myContext.name = reader.localName;
					if ("vehicleTANAuthenticationData"
							.equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(myContext);
						// The cast assumes SimpleTypeBinder returns a String or null; anything
						// else throws ClassCastException, which none of the catch blocks below
						// handle.
						model.setVehicleTANAuthenticationData((String) obj);
					}

					break;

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
