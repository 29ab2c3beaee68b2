/*
 * Binds a create-sync-groups response element from an EXI stream into a CreateSyncGroupsResponse.
 * After the start check, parse hands the shared Reader to SyncGroupListTypeBinder via a child
 * context in the sync-group-list response namespace. It sets the result on the model, requires the
 * end event, records the model on the incoming context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psosyncgrouplistresponse;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.personalization.psocommontypes.SyncGroupListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;
import domain.backend.mbb.v1.models.personalization.psosyncgrouplistresponse.CreateSyncGroupsResponse;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CreateSyncGroupsResponseBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			// cast the basic context to the specialized exi type.
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// Built before the start check but used only inside the branch below. It shares the
			// reader and copies the caller's name, so events the nested binder reads are consumed
			// from this same stream.
			ExiBindingContext createsyncgroupsresponsecontext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoSyncGroupListResponse", exiBindingContext.name);
			// 1 = start element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			
			// The nested list is parsed only when the caller's context name equals
			// "syncGroupListResponse". With any other name the setter is skipped and the response
			// is returned without it.
			CreateSyncGroupsResponse createsyncgroupsresponse = new CreateSyncGroupsResponse();
			
			// handle syncGroupListResponse
			if ("syncGroupListResponse".equals(exiBindingContext.name))
			{
				IModelBinder binder = new SyncGroupListTypeBinder();
				Object model = binder.parse(createsyncgroupsresponsecontext);
				createsyncgroupsresponse.setSyncGroupListResponse((SyncGroupListType) model);
			}

			// 2 = end element
			ExiUtils.require(reader, 2, null, null);

			// The same object is both stored here and returned, so the context's model and the
			// return value are identical.
			exiBindingContext.model = createsyncgroupsresponse;
			
			return createsyncgroupsresponse;
		}
		catch (NumberFormatException e)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			// Only NumberFormatException and IOException are logged and wrapped. A BinderException
			// from the nested binder is not caught and reaches the caller directly.
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
