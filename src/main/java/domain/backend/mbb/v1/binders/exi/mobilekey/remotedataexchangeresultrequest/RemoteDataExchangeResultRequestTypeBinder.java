/*
 * Binds one EXI-encoded remote data exchange result element into a
 * RemoteDataExchangeResultRequestType holding two String fields. parse takes the Reader from the
 * caller's ExiBindingContext and passes event type 1 and the caller's name to ExiUtils.require. It
 * then advances one event at a time, and each known child start is bound by a SimpleTypeBinder
 * through a second context that carries this element's namespace. The loop ends on event 2 or 9,
 * ExiUtils.require is called with type 2, and the model is stored in ctx.model and returned.
 */
package domain.backend.mbb.v1.binders.exi.mobilekey.remotedataexchangeresultrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class RemoteDataExchangeResultRequestTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext ctx = (ExiBindingContext) context;
			Reader reader = ctx.reader;
			// myContext wraps the same Reader as ctx, so every nested binder consumes events from
			// the one shared stream; its name is overwritten before each delegation.
			ExiBindingContext myContext = new ExiBindingContext(reader, null,
					"http://www.vendor.example/mbb/remoteDataExchangeResultRequest",
					ctx.name);
			ExiUtils.require(reader, 1, null, ctx.name);
			RemoteDataExchangeResultRequestType model = new RemoteDataExchangeResultRequestType();

			// We have to check the first event because if the tag is empty,
			// it won't run on the while()
			boolean isDone = reader.eventType == 2
					|| reader.eventType == 9;

			while (!isDone) {
				// Advance one event on the reader
				reader.next();
				// 1 starts a child element; 2 and 9 end the element or the document
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");

				case 1:
					// The child's local name is recorded first so that the SimpleTypeBinder sees
					// the child, not this element.
					myContext.name = reader.localName;
					// Only these two local names are bound; any other child start just updates
					// myContext.name and leaves the model unchanged.
					if ("commandResponseData".equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(myContext);
						model.setCommandResponseData((String) obj);
					} else if ("commandResponseResult"
							.equals(reader.localName)) {
						IModelBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(myContext);
						model.setCommandResponseResult((String) obj);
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
