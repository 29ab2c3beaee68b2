/*
 * Binds a sync-group metadata response element from an EXI stream into a
 * GetSyncGroupMetaDataResponse. parse checks the start event and passes the shared Reader to
 * SyncGroupMetaDataListTypeBinder through a child context in the metadata-list namespace. It sets
 * the nested list on the response, checks the end event, stores the model on the incoming context
 * and returns it.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psosyncgroupmetadatalist;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.personalization.psocommontypes.SyncGroupMetaDataListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;
import domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist.GetSyncGroupMetaDataResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class GetSyncGroupMetaDataResponseBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			// cast the basic context to the specialized exi type.
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// The child context shares this reader, so events the metadata-list binder reads are
			// consumed from the same stream. It copies the caller's element name, which the nested
			// binder then uses for its own start check.
			ExiBindingContext getsyncgroupmetadataresponsecontext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoSyncGroupMetaDataList", exiBindingContext.name);
			// 1 = start element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			
			// The nested list is bound only when the caller's context name is exactly
			// "syncGroupMetaDataList". Any other name leaves setSyncGroupMetaDataList uncalled.
			GetSyncGroupMetaDataResponse getsyncgroupmetadataresponse = new GetSyncGroupMetaDataResponse();
			
			// handle syncGroupMetaDataList
			if ("syncGroupMetaDataList".equals(exiBindingContext.name))
			{
				IModelBinder binder = new SyncGroupMetaDataListTypeBinder();
				Object model = binder.parse(getsyncgroupmetadataresponsecontext);
				getsyncgroupmetadataresponse.setSyncGroupMetaDataList((SyncGroupMetaDataListType) model);
			}

			// 2 = end element
			ExiUtils.require(reader, 2, null, null);

			// Publishing the model on the context as well as returning it serves callers that read
			// either one.
			exiBindingContext.model = getsyncgroupmetadataresponse;
			
			return getsyncgroupmetadataresponse;
		}
		catch (NumberFormatException e)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			// Number and I/O errors are logged and wrapped in BinderException. A BinderException
			// from the nested binder is not caught here and propagates unchanged.
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
