/*
 * Binds a sync-group metadata request element that has no bound content into an empty
 * GetSyncGroupMetaDataRequest. After the start check, parse moves the reader forward by exactly
 * one event and runs the end-element check on that event. The model is then stored on the incoming
 * context and returned.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psosyncgroupmetadatalist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetSyncGroupMetaDataRequestBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			// cast the basic context to the specialized exi type.
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoSyncGroupMetaDataList", exiBindingContext.name);
			// 1 = start element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			// Exactly one event is skipped, so the end check below runs against the event directly
			// after the start.
			reader.next();
			
			// No fields are set: the request model carries nothing read from the stream.
			GetSyncGroupMetaDataRequest getsyncgrouprequest = new GetSyncGroupMetaDataRequest();

			// 2 = end element
			ExiUtils.require(reader, 2, null, null);

			exiBindingContext.model = getsyncgrouprequest;
			
			return getsyncgrouprequest;
		}
		catch (NumberFormatException e)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e)
		{
			// EFX decoder errors are logged and wrapped in BinderException like number and I/O
			// errors. A BinderException thrown directly inside the try matches none of these
			// handlers.
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
